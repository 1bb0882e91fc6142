#!/usr/bin/env python3
"""Recompute build/excluded-sources.txt of a checkout: every FIRST-COMMIT file under src/main/java that compiles
(with the others that compile, the generated R, the AARs, stubs/) comes in; the rest is listed, one file a line.
Kotlin and Java are compiled alternately from an optimistic start, so files that need each other come in together;
a binding whose layout holds a view class that is out stays out too.
Files that are not in the first commit (new code) and stubs/ are never excluded: their errors are printed and the
script exits 1; with --hold, new files that do not compile are held back on the list instead.
Usage: python3 build/include-compilable.py [--hold] [checkout-dir]   (runs mvn clean generate-sources itself, so no stale class of an excluded file is seen)"""
import subprocess, re, os, sys, glob, shutil
top = os.path.abspath(next((a for a in sys.argv[1:] if not a.startswith('--')), '.'))
os.chdir(top)
src = os.path.join(top, 'src/main/java')
tgt = os.path.join(top, 'target/incl-tool'); os.makedirs(tgt, exist_ok=True)
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
firstfiles = set(p[len('src/main/java/'):] for p in subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, 'src/main/java'],
                 capture_output=True, text=True).stdout.split())
def walk(d, exts):
    out = []
    for dd, _, fs in os.walk(d):
        for f in fs:
            if f.endswith(exts): out.append(os.path.join(dd, f))
    return out
allsrc = sorted(os.path.relpath(p, src) for p in walk(src, ('.java', '.kt')))
exf = os.path.join(top, 'build/excluded-sources.txt')
held = set(l.strip() for l in open(exf) if l.strip() and not l.startswith('#')) - firstfiles if os.path.exists(exf) else set()
# new files a part holds back on purpose (listed in the file, not first-commit files): kept out and kept listed
if '--hold' in sys.argv: held = set()  # recompute which new files are broken
allsrc = [f for f in allsrc if f not in held]
print('mvn generate-sources ...', flush=True)
r = subprocess.run(['mvn', '-q', '-B', 'clean', 'generate-sources'], capture_output=True, text=True)
if r.returncode: print(r.stdout[-3000:], r.stderr[-3000:]); sys.exit(2)
cpf = os.path.join(tgt, 'cp.txt')
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf, '-Dmdep.includeScope=compile'],
               capture_output=True, text=True, check=True)
cp = open(cpf).read().strip() + ':' + os.path.join(top, 'target/classes')
extra = [os.path.join(top, 'target/generated-sources/r'), os.path.join(top, 'stubs')]
extra_files = [p for d in extra if os.path.isdir(d) for p in walk(d, ('.java', '.kt'))]
m2 = os.path.expanduser('~/.m2/repository/org/jetbrains')
kcp = ':'.join(glob.glob(m2 + '/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar') + glob.glob(m2 + '/kotlin/kotlin-stdlib/2.2.21/*2.2.21.jar')
               + glob.glob(m2 + '/kotlin/kotlin-script-runtime/2.2.21/*.jar') + glob.glob(m2 + '/kotlin/kotlin-reflect/1.6.10/*.jar')
               + glob.glob(m2 + '/kotlin/kotlin-daemon-embeddable/2.2.21/*.jar') + glob.glob(m2 + '/annotations/13.0/*.jar')
               + glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar')))
newerr = {}
def attribute(text, pat):
    bad = {}
    for m in re.finditer(pat, text, re.M):
        p = os.path.abspath(m.group(1))
        bad.setdefault(p, []).append(m.group(0))
    return bad
def java_pass(kclasses, start=()):
    excl = set(start)
    javas = [f for f in allsrc if f.endswith('.java')]
    while True:
        files = [os.path.join(src, f) for f in javas if f not in excl] + [f for f in extra_files if f.endswith('.java')]
        open(os.path.join(tgt, 'jsrc.txt'), 'w').write('\n'.join(files))
        out = os.path.join(tgt, 'jout'); shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
        r = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8',
                            '-XDshould-stop.ifError=FLOW', '-d', out, '-cp', (kclasses + ':' if kclasses else '') + cp,
                            '@' + os.path.join(tgt, 'jsrc.txt')], capture_output=True, text=True)
        bad = attribute(r.stderr, r'^(/\S+?\.java):\d+: error:.*$')
        newbad = set()
        for p, errs in bad.items():
            rel = os.path.relpath(p, src)
            if p.startswith(src + '/') and rel in firstfiles: newbad.add(rel)
            else: newerr[p] = errs
        if not newbad - excl:
            if r.returncode and not bad: print(r.stderr[-2000:])
            return excl
        excl |= newbad
def kotlin_pass(jexcl, start=()):
    excl = set(start)
    kts = [f for f in allsrc if f.endswith('.kt')]
    out = os.path.join(tgt, 'kout')
    while True:
        files = [os.path.join(src, f) for f in allsrc if f not in excl and f not in jexcl] + extra_files
        shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
        open(os.path.join(tgt, 'ksrc.txt'), 'w').write('\n'.join(files))
        r = subprocess.run(['java', '-Xmx3g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                            '-jvm-target', '17', '-nowarn', '-Xnullability-annotations=@android.annotation:warn', '-d', out, '-cp', cp, '@' + os.path.join(tgt, 'ksrc.txt')],
                           capture_output=True, text=True)
        bad = attribute(r.stderr + r.stdout, r'^(\S+?\.kt):\d+:\d+: error:.*$')
        newbad = set()
        for p, errs in bad.items():
            rel = os.path.relpath(p, src)
            if p.startswith(src + '/') and rel in firstfiles: newbad.add(rel)
            else: newerr[p] = errs
        if not newbad - excl:
            if r.returncode and not bad: print((r.stderr + r.stdout)[-2000:])
            return excl, out
        excl |= newbad
hold_mode = '--hold' in sys.argv
while True:
  # optimistic start (all Java visible to kotlinc), then both sets only shrink: handles Java<->Kotlin cycles
  prev = None; jexcl = set(); kexcl = set()
  for rnd in range(12):
      newerr.clear()
      kexcl, kclasses = kotlin_pass(jexcl, kexcl)
      print('round', rnd, 'kotlin excluded', len(kexcl), flush=True)
      jexcl = java_pass(kclasses, jexcl)
      print('round', rnd, 'java excluded', len(jexcl), flush=True)
      # a binding whose layout holds a view class that is out of the build can't inflate: keep it out too
      out = jexcl | kexcl | held
      outcls = set(f.rsplit('.', 1)[0].replace('/', '.') for f in out)
      for f in allsrc:
          if f in jexcl or not re.search(r'/databinding/\w+Binding\.java$', f): continue
          lm = re.search(r'R\.layout\.(\w+)', open(os.path.join(src, f), encoding='utf-8').read())
          lf = lm and os.path.join(top, 'src/main/res/layout', lm.group(1) + '.xml')
          if lf and os.path.exists(lf) and set(re.findall(r'<([\w.]+\.[\w]+)[\s/>]', open(lf, encoding='utf-8').read())) & outcls:
              jexcl = jexcl | {f}
      if (jexcl, kexcl) == prev: break
      prev = (jexcl, kexcl)
  if not (hold_mode and newerr): break
  broken = set(os.path.relpath(p, src) for p in newerr if p.startswith(src + '/'))
  if not broken - held: break
  print('holding back broken new files:', sorted(broken - held), flush=True)
  held |= broken
  allsrc = [f for f in allsrc if f not in held]
excl = sorted(jexcl | kexcl | held)
hdr = ('# First-commit files the build does not compile yet: one file per line, relative to src/main/java\n'
       '# (Ant patterns; lines starting with # match nothing; no leading/trailing blanks).\n'
       '# Both compilers skip them; each part removes its lines as its files compile.\n')
open(os.path.join(top, 'build/excluded-sources.txt'), 'w').write(hdr + '\n'.join(excl) + '\n')
print('excluded', len(excl), 'of', len(firstfiles), 'first-commit files; compiled', len(allsrc) - len(jexcl | kexcl), 'files of src/main/java')
if newerr:
    print('ERRORS in files that are not first-commit files (fix these):')
    for p, errs in newerr.items():
        for e in errs[:20]: print('  ', e)
    sys.exit(1)
