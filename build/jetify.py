#!/usr/bin/env python3
"""Jetifier's job, which the Android build does for every library: rewrites the old support library's
names to AndroidX in class files (ARouter 1.5.2's runtime and annotation processor still name them).

Usage: jetify.py PATH...   each a .class file, a folder of them, or a .jar (rewritten in place)
"""
import io, os, struct, sys, zipfile

NAMES = [
    ('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
    ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/annotation/', 'androidx/annotation/'),
]
NAMES += [(a.replace('/', '.'), b.replace('/', '.')) for a, b in NAMES]
# constant pool entry sizes after the tag byte, by tag (1, Utf8, is read apart)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify_class(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in NAMES:
                text = text.replace(old.encode(), new.encode())
            changed |= text != data[pos + 3:pos + 3 + length]
            out.append(b'\x01' + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
            i += 1 if tag in (5, 6) else 0
        i += 1
    out.append(data[pos:])
    return b''.join(out) if changed else data


def jetify_jar(path):
    with zipfile.ZipFile(path) as jar:
        entries = [(e, jar.read(e)) for e in jar.infolist()]
    buffer = io.BytesIO()
    with zipfile.ZipFile(buffer, 'w', zipfile.ZIP_DEFLATED) as jar:
        for entry, data in entries:
            jar.writestr(entry, jetify_class(data) if entry.filename.endswith('.class') else data)
    with open(path, 'wb') as f:
        f.write(buffer.getvalue())


def jetify_file(path):
    with open(path, 'rb') as f:
        data = f.read()
    new = jetify_class(data)
    if new is not data:
        with open(path, 'wb') as f:
            f.write(new)


for arg in sys.argv[1:]:
    if arg.endswith('.jar'):
        jetify_jar(arg)
    elif os.path.isdir(arg):
        for folder, _, files in os.walk(arg):
            for name in files:
                if name.endswith('.class'):
                    jetify_file(os.path.join(folder, name))
    else:
        jetify_file(arg)
