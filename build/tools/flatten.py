#!/usr/bin/env python3
"""DEV-TIME ONLY. Turn the top-level deps in resolve/pom.xml into a flat, pinned list
(Gradle-like 'highest version wins', real packaging type) for the app pom.
Loop: mvn dependency:tree -Dverbose (collects POMs only, never downloads .jar/.aar);
pin hard-range conflicts and every g:a to the highest version seen; repeat until stable."""
import re, subprocess, sys, os, xml.etree.ElementTree as ET
HERE = os.path.dirname(os.path.abspath(__file__))
RES = os.path.join(HERE, '..', 'resolve')
POM = os.path.join(RES, 'pom.xml')
REPO = os.environ.get('M2', os.path.expanduser('~/.m2/repository'))

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            m = re.match(r'([a-z]+)(\d*)', p.lower())
            q = {'alpha': 0, 'beta': 1, 'rc': 2}.get(m.group(1) if m else p, 0) if m else 0
            out.append((1, q, p))
    out.append((1.5, 0, ''))  # release > pre-release (same prefix)
    return out

def write_pins(pins):
    src = open(POM).read()
    block = '<dependencyManagement><dependencies>\n' + ''.join(
        f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type></dependency>\n'
        for (g, a, t), v in sorted(pins.items())) + '  </dependencies></dependencyManagement>'
    src = re.sub(r'<!--PINS-->|<dependencyManagement>.*?</dependencyManagement>', lambda m: block, src, flags=re.S)
    open(POM, 'w').write(src)

pins = {}
# seed: families whose old transitive hard ranges ([1.5.0]) Maven can't satisfy
SEED = {'androidx.compose.ui': ['ui', 'ui-android', 'ui-text', 'ui-text-android', 'ui-graphics', 'ui-graphics-android', 'ui-unit',
                                'ui-unit-android', 'ui-geometry', 'ui-geometry-android', 'ui-util', 'ui-util-android', 'ui-tooling-preview', 'ui-tooling-preview-android'],
        'androidx.compose.foundation': ['foundation', 'foundation-android', 'foundation-layout', 'foundation-layout-android'],
        'androidx.compose.runtime': ['runtime', 'runtime-android', 'runtime-saveable', 'runtime-saveable-android'],
        'androidx.compose.animation': ['animation', 'animation-android', 'animation-core', 'animation-core-android']}
for g, arts in SEED.items():
    for a in arts:
        for t in ('jar', 'aar'): pins[(g, a, t)] = '1.7.6'
for it in range(40):
    write_pins(pins)
    r = subprocess.run(['mvn', '-q', f'-Dmaven.repo.local={REPO}', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree',
                        '-Dverbose', '-DoutputFile=tree.txt'], cwd=RES, capture_output=True, text=True)
    if r.returncode != 0:
        m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout + r.stderr)
        if not m:
            n = re.search(r'No versions available for ([\w.\-]+):([\w.\-]+):\w+:\[([\w.\-]+)\] within specified range', r.stdout + r.stderr)
            if not n: sys.exit(r.stdout[-3000:] + r.stderr[-3000:])
            for t in ('jar', 'aar'): pins[(n.group(1), n.group(2), t)] = n.group(3)
            print('range pin', n.groups()); continue
        best = {}
        for chain in m.group(1).split(', '):
            g, a, t, rng = chain.split(' -> ')[-1].split(':', 3)
            v = re.sub(r'[\[\]()]', '', rng).split(',')[-1] or re.sub(r'[\[\]()]', '', rng).split(',')[0]
            if (g, a) not in best or vkey(v) > vkey(best[(g, a)]): best[(g, a)] = v
        for (g, a), v in best.items():
            for t in ('jar', 'aar'): pins[(g, a, t)] = v
        print('range pin', best); continue
    seen, types, changed = {}, {}, False
    for line in open(os.path.join(RES, 'tree.txt')):
        m = re.search(r'([\w.\-]+):([\w.\-]+):(jar|aar|pom|bundle):([\w.\-]+):(\w+)', line)
        if not m: continue
        g, a, t, v, s = m.groups()
        types.setdefault((g, a), set()).add(t)
        vs = [v] + [x.strip('[]()').split(',')[-1] or x.strip('[]()').split(',')[0] for x in re.findall(r'(?:conflict with|managed from) ([\w.\-\[\](),]+?)[;)]', line)]
        for x in vs:
            if (g, a) not in seen or vkey(x) > vkey(seen[(g, a)]): seen[(g, a)] = x
    for (g, a), v in seen.items():
        for t in types[(g, a)]:
            if pins.get((g, a, t)) != v and (g, a) != ('proto', 'resolve'):
                pins[(g, a, t)] = v; changed = True
    # Gradle aligns these families through module metadata constraints; Maven can't see those
    ALIGN = ('androidx.lifecycle', 'androidx.compose.ui', 'androidx.compose.runtime', 'androidx.compose.foundation',
             'androidx.compose.animation', 'androidx.compose.material:', 'androidx.navigation', 'androidx.activity', 'androidx.fragment', 'androidx.work', 'androidx.room',
             'org.jetbrains.kotlinx:kotlinx-coroutines', 'org.jetbrains.kotlin:kotlin-stdlib')
    for fam in ALIGN:
        mem = [(g, a) for (g, a) in seen if (g + ':' + a).startswith(fam)]
        if not mem: continue
        top = max((seen[k] for k in mem), key=vkey)
        for (g, a) in mem:
            for t in types[(g, a)]:
                if pins.get((g, a, t)) != top:
                    pins[(g, a, t)] = top; changed = True
    if not changed: break
    print('iteration', it, 'pins', len(pins))

# final: selected nodes (no parentheses) with their effective scope
sel = {}
for line in open(os.path.join(RES, 'tree.txt')):
    if re.search(r'- \(', line): continue
    m = re.search(r'([\w.\-]+):([\w.\-]+):(jar|aar|bundle):([\w.\-]+):(\w+)', line)
    if not m: continue
    g, a, t, v, s = m.groups()
    sc = 'test' if s == 'test' else 'compile'
    if (g, a) in sel and sel[(g, a)][1] == 'compile': continue
    sel[(g, a)] = (v, sc)

def pom_of(g, a, v): return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')
out = []
for (g, a), (v, sc) in sorted(sel.items()):
    try: txt = open(pom_of(g, a, v)).read()
    except FileNotFoundError: sys.exit(f'MISSING POM (registry lacks it; pin another version): {g}:{a}:{v}')
    pk = re.search(r'<packaging>(\w+)</packaging>', txt)
    if pk and pk.group(1) == 'pom': continue  # pom-only (e.g. kotlin-stdlib-common >= 2.0)
    t = 'aar' if pk and pk.group(1) == 'aar' else 'jar'
    # KMP root publication: jar holds only common metadata; the platform artifact is <a>-android / <a>-jvm
    kmp = re.search(rf'<artifactId>{re.escape(a)}-(android|jvm)</artifactId>', txt)
    out.append((g, a, v, t, sc, bool(kmp)))
with open(os.path.join(HERE, 'flat.txt'), 'w') as f:
    for o in out: f.write(':'.join(o[:5]) + (' KMP-ROOT' if o[5] else '') + '\n')
print(len(out), 'artifacts;', sum(1 for o in out if o[3] == 'aar'), 'aar;', sum(1 for o in out if o[5]), 'kmp roots')
