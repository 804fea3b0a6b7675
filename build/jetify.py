#!/usr/bin/env python3
"""Extracts a jar into a directory, rewriting the old support-library class names some AARs still use
(SmartRefreshLayout 2.0.5 is built against them) to their AndroidX names, as Android Gradle's Jetifier does.
Usage: jetify.py <jar> <out-dir>. Only the constant pool of a class file changes."""
import os, struct, sys, zipfile

RULES = [(a.encode(), b.encode()) for a, b in [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout')]]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, i, slot = [data[:10]], 10, 1
    while slot < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack_from('>H', data, i + 1)[0]
            s = data[i + 3:i + 3 + n]
            for old, new in RULES:
                s = s.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            i += 3 + n
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        slot += 2 if tag in (5, 6) else 1
    return b''.join(out) + data[i:]


with zipfile.ZipFile(sys.argv[1]) as jar:
    for e in jar.infolist():
        path = os.path.join(sys.argv[2], e.filename)
        if e.is_dir():
            continue
        os.makedirs(os.path.dirname(path), exist_ok=True)
        data = jar.read(e)
        if e.filename.endswith('.class') and b'android/support/' in data:
            data = jetify(data)
        with open(path, 'wb') as f:
            f.write(data)
