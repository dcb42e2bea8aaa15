#!/usr/bin/env python3
"""Rewrites a library's unpacked res/values for Debian's aapt (Android 10): aapt2's <id> tag
becomes <item type="id">, an attr named twice in one declare-styleable keeps its first, and an
attribute that aapt does not know (newer than Android 10) is dropped from styleables, a
framework attr is not given a format again, and each @+id of the layouts is declared up front,
as aapt reads an @id before its @+id only so."""
import re, sys, pathlib

NEWER = ('android:lStar',)
for path in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = path.read_text(encoding='utf-8')
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', new)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and (a.group(1) in seen or a.group(1) in NEWER):
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        path.write_text(new, encoding='utf-8')

root = pathlib.Path(sys.argv[1])
ids = sorted({i for p in root.glob('layout*/*.xml') for i in re.findall(r'@\+id/(\w+)', p.read_text(encoding='utf-8'))})
if ids:
    (root / 'values').mkdir(exist_ok=True)
    (root / 'values' / 'fixres_ids.xml').write_text('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
        + ''.join(f'    <item type="id" name="{i}"/>\n' for i in ids) + '</resources>\n', encoding='utf-8')
