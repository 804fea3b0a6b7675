// Stand-in for the content service's API registry: the joke API, answered from the bundled assets/content.json.
package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import callback.RequestCallback;
import stark.common.api.StkResApi;
import stark.common.apis.base.JokeBean;

public class ApiManager {

    private static final JokeApi JOKE_API = new JokeApi();

    public static JokeApi jokeApi() {
        return JOKE_API;
    }

    public static class JokeApi {
        /** Page {@code page} is the 10 jokes from index page * 10 (mod count) on, wrapping around. */
        public void getNewestJoke(LifecycleOwner owner, int page, RequestCallback<List<JokeBean>> callback) {
            StkResApi.reply(owner, callback, () -> {
                JSONArray jokes = StkResApi.content().getJSONArray("jokes");
                List<JokeBean> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    list.add(new JokeBean(jokes.getString((page * 10 + i) % jokes.length())));
                }
                return list;
            });
        }
    }
}
