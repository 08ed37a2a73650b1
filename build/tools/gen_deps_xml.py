#!/usr/bin/env python3
"""DEV-TIME ONLY: tools/flat.txt -> <dependency> lines pasted between the FLAT markers of pom.xml."""
import os, re, sys
HERE = os.path.dirname(os.path.abspath(__file__))
OVERRIDE = {'org.robolectric:nativeruntime-dist-compat': '1.0.19'}
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
lines = []
for l in open(os.path.join(HERE, 'flat.txt')):
    if 'KMP-ROOT' in l or not l.strip(): continue
    g, a, v, t, s = l.split()[0].split(':')
    v = OVERRIDE.get(f'{g}:{a}', v)
    lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                 + (f'<type>{t}</type>' if t != 'jar' else '') + (f'<scope>{s}</scope>' if s != 'compile' else '') + EXCL + '</dependency>')
pom = os.path.join(HERE, "..", "..", "pom.xml")
src = open(pom).read()
src = re.sub(r'(<!--BEGIN FLAT[^>]*-->\n).*?(\s*<!--END FLAT-->)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2), src, flags=re.S)
open(pom, 'w').write(src)
print(len(lines), 'deps written')
