#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Copies src/main/java, less the files README.md's exclusion list leaves out, to
   target/included-sources: the one source tree both compilers build.
2. Unpacks every AAR that maven-dependency-plugin copied to target/aars: its classes.jar (and
   libs/*.jar) into target/classes, its res/ into target/aar-res, made readable for Debian's aapt.
3. Runs aapt over src/main/res and the AARs' res: R.java for the app and each library package into
   target/generated-sources/r, and the resource APK that Robolectric reads (through
   com/android/tools/test_config.properties on the test class path).
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'ir.velbezo.app'


def excluded_paths():
    """The paths (under src/main/java) between the exclusion markers of README.md."""
    text = open(os.path.join(ROOT, 'README.md'), encoding='utf-8').read()
    block = text.split('<!-- excluded:start -->', 1)[1].split('<!-- excluded:end -->', 1)[0]
    return set(re.findall(r'^- `([^`]+)`', block, re.M))


def copy_sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    out = os.path.join(TARGET, 'included-sources')
    shutil.rmtree(out, ignore_errors=True)
    skip = excluded_paths()
    for folder, _, files in os.walk(src):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, src)
            if rel in skip:
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(path, dest)


def clean_values(text):
    """Rewrites what Debian's aapt cannot read in a values file."""
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)

    def styleable(match):
        body, seen, kept = match.group(2), set(), []
        for attr in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
            name = re.search(r'name="([^"]+)"', attr).group(1)
            if name in seen or name == 'android:lStar':
                continue
            seen.add(name)
            if name.startswith('android:'):
                attr = re.sub(r'\s+format="[^"]*"', '', attr)
            kept.append(attr)
        return match.group(1) + '\n'.join(kept) + '</declare-styleable>'

    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    return text, macros


def copy_res(src, dest, macros):
    for folder in os.listdir(src):
        version = re.search(r'-v(\d+)', folder)
        if version and int(version.group(1)) >= 30:
            continue
        for path in glob.glob(os.path.join(src, folder, '*')):
            out = os.path.join(dest, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not path.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text, found = clean_values(text)
                macros.update(found)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
                if folder.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
            open(out, 'w', encoding='utf-8').write(text)


def unpack_aars():
    res_dirs, packages, macros = [], [], {}
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as archive:
            names = archive.namelist()
            for jar in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                with zipfile.ZipFile(archive.open(jar)) as classes:
                    for entry in classes.namelist():
                        # Kotlin finds a library's top-level functions through its .kotlin_module.
                        if (entry.endswith('.class') and not entry.startswith('META-INF/')) or entry.endswith('.kotlin_module'):
                            classes.extract(entry, os.path.join(TARGET, 'classes'))
            manifest = archive.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if any(n.startswith('res/') and not n.endswith('/') for n in names):
                raw = os.path.join(TARGET, 'aar-raw', name)
                shutil.rmtree(raw, ignore_errors=True)
                for entry in names:
                    if entry.startswith('res/'):
                        archive.extract(entry, raw)
                dest = os.path.join(TARGET, 'aar-res', name)
                shutil.rmtree(dest, ignore_errors=True)
                copy_res(os.path.join(raw, 'res'), dest, macros)
                res_dirs.append(dest)
            if package not in packages:
                packages.append(package)
    # A <macro> stands for its value wherever a library's resources name it.
    for folder in res_dirs:
        for path in glob.glob(os.path.join(folder, '*', '*.xml')):
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, 'resources.ap_')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-F', apk,
               '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
               '-I', FRAMEWORK, '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for folder in res_dirs:
        command += ['-S', folder]
    command += ['--extra-packages', ':'.join(p for p in packages if p != APP_PACKAGE)]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    # androidx.core reads the lStar index that the stripping above removed.
    core = os.path.join(gen, 'androidx', 'core', 'R.java')
    text = open(core, encoding='utf-8').read()
    lstar = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\w+);', text)
    if lstar and 'ColorStateListItem_android_lStar' not in text:
        line = lstar.group(0)
        text = text.replace(line, line + '\n        public static final int ColorStateListItem_android_lStar = %s;' % lstar.group(1), 1)
        open(core, 'w', encoding='utf-8').write(text)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as out:
        out.write('android_resource_apk=%s\n' % apk)
        out.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        out.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    copy_sources()
    run_aapt(*unpack_aars())
