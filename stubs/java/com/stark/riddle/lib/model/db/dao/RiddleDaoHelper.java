// Stand-in for the riddle library's riddle database: the bundled assets/riddles.txt (kind|riddle|answer a line).
package com.stark.riddle.lib.model.db.dao;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.stark.riddle.lib.model.bean.Riddle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

public class RiddleDaoHelper implements DaoHelper {

    private List<Riddle> mAll;

    /** Riddles of the kind ("" for all) in id order; the file is read on first use. */
    private synchronized List<Riddle> ofKind(String kind) {
        if (mAll == null) {
            mAll = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    Utils.getApp().getAssets().open("riddles.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] f = line.split("\\|");
                    if (f.length == 3) mAll.add(new Riddle(mAll.size() + 1, f[0], f[1], f[2]));
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        List<Riddle> list = new ArrayList<>();
        for (Riddle riddle : mAll) {
            if (TextUtils.isEmpty(kind) || kind.equals(riddle.getKind())) list.add(riddle);
        }
        return list;
    }

    /** Up to count items of list from offset (a negative offset counts as 0), as a new list. */
    private static List<Riddle> page(List<Riddle> list, int offset, int count) {
        int from = Math.min(Math.max(offset, 0), list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + count, list.size())));
    }

    private static <T> void post(IRetCallback<T> callback, T data) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(data));
    }

    @Override
    public void getCount(String kind, IRetCallback<Integer> callback) {
        post(callback, ofKind(kind).size());
    }

    @Override
    public void getByKind(String kind, int offset, int limit, IRetCallback<List<Riddle>> callback) {
        post(callback, page(ofKind(kind), offset, limit));
    }

    /** The riddle at position pos of the kind, or null when out of range. */
    public void get(String kind, int pos, IRetCallback<Riddle> callback) {
        List<Riddle> list = ofKind(kind);
        post(callback, pos >= 0 && pos < list.size() ? list.get(pos) : null);
    }

    /** Up to count riddles of the kind whose ids are not in excludeIds, from offset among those. */
    public void get(String kind, List<Integer> excludeIds, int count, int offset, IRetCallback<List<Riddle>> callback) {
        List<Riddle> rest = new ArrayList<>();
        for (Riddle riddle : ofKind(kind)) {
            if (!excludeIds.contains((int) riddle.getRiddleId())) rest.add(riddle);
        }
        post(callback, page(rest, offset, count));
    }
}
