#!/usr/bin/env python3
"""Lists every resource that the code names (R.<type>.<name> in src/main/java, android.R aside) and
that the R class aapt wrote lacks. Run after a build: python3 tools/check-r.py"""
import os, re, sys

root = os.path.join(os.path.dirname(__file__), '..')
r_java = open(os.path.join(root, 'app/target/generated-sources/r/com/norlarex/R.java')).read()
have = set()
for block in re.finditer(r'public static class (\w+) \{(.*?)\n    \}', r_java, re.S):
    have |= {(block.group(1), n) for n in re.findall(r'int(?:\[\])? (\w+)\s*=', block.group(2))}
named = {}
for d, _, files in os.walk(os.path.join(root, 'src/main/java')):
    for f in files:
        text = open(os.path.join(d, f), encoding='utf-8').read()
        for m in re.finditer(r'(?<![\w.]android\.)(?<!android\.)\bR\.(\w+)\.(\w+)', text):
            named.setdefault((m.group(1), m.group(2)), f)
missing = sorted(k for k in named if k not in have)
for t, n in missing:
    print(f'R.{t}.{n}  ({named[(t, n)]})')
print(f'{len(named)} resources named, {len(missing)} missing')
sys.exit(1 if missing else 0)
