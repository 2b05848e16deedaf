#!/usr/bin/env python3
"""Gives the generated R classes the android:lStar entry of the ColorStateListItem styleable.

build/android-resources.sh drops <attr name="android:lStar"/> before aapt (Debian's aapt links
against a framework without it), so aapt leaves it out of ColorStateListItem. androidx.core's
ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar when it inflates
any colour state list (Material's bottom navigation does at once). This puts android:lStar
(0x01010647, the framework's id) back into the array in id order, as aapt2 lays it out, and moves
the other entries' offsets with it. Usage: lstar.py <generated R source folder>
"""
import os, re, sys

LSTAR = 0x01010647
NAME = 'ColorStateListItem'

def patch(path):
    text = open(path, encoding='utf-8').read()
    m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % NAME, text)
    if not m or '%s_android_lStar' % NAME in text:
        return False
    values = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    fields = {f: int(i) for f, i in re.findall(r'public static final int (%s_\w+) = (\d+);' % NAME, text)}
    by_field = {f: values[i] for f, i in fields.items()}
    values = sorted(values + [LSTAR])
    text = text[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % v for v in values) + '\n        ' + text[m.end(2):]
    for f, v in by_field.items():
        text = re.sub(r'(public static final int %s = )\d+;' % f, lambda g: g.group(1) + '%d;' % values.index(v), text)
    anchor = re.search(r'public static final int %s_\w+ = \d+;' % NAME, text)
    text = text[:anchor.start()] + 'public static final int %s_android_lStar = %d;\n        ' % (NAME, values.index(LSTAR)) + text[anchor.start():]
    open(path, 'w', encoding='utf-8').write(text)
    return True

count = 0
for d, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f == 'R.java' and patch(os.path.join(d, f)):
            count += 1
print('android:lStar put back into ColorStateListItem in %d R classes' % count)
