#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, and runs aapt over the
# app's res with every AAR's res, writing R for the app and each library, and target/resources.ap_.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$target/.." && pwd)
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar-dir class-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ "$1" = "$target/test-aars" ] && [ -e "$target/aars/$name.aar" ] && continue
    dir="$target/aar/$name"
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        # Debian's aapt rejects android:lStar (a local android_lStar keeps R's ColorStateListItem_android_lStar), the <id name="x"/> form, a format on an android: attr,
        # a fraction as a dimen and <macro>: each macro's value is put where it is used, and ids
        # used in layouts are declared.
        cp -r "$dir/res" "$dir/res-fixed"
        # The framework that aapt links against is older: drop what is only for API 30 and later.
        find "$dir/res-fixed" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
        find "$dir/res-fixed" -name '*.xml' -path '*values*' -exec sed -i \
          -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' \
          -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
          -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
          -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        python3 - "$dir/res-fixed" <<'PY'
import os, re, sys
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
# aapt wants each id declared before a layout refers to it
ids = set()
for f in files:
    if '/values' not in f:
        ids.update(re.findall(r'@\+?id/(\w+)', open(f, encoding='utf-8').read()))
if ids:
    os.makedirs(os.path.join(sys.argv[1], 'values'), exist_ok=True)
    with open(os.path.join(sys.argv[1], 'values', 'aapt-ids.xml'), 'w') as out:
        out.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
if macros:
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for _ in range(3):
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
PY
      fi
      touch "$dir/.done"
    fi
    # the classes go to the class path once; a cleaned class folder gets them again
    if [ ! -f "$2/META-INF/aars/$name" ]; then
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>/dev/null || true
      done
      mkdir -p "$2/META-INF/aars" && touch "$2/META-INF/aars/$name"
    fi
    echo "$dir"
  done
}

main_aars=$(unpack "$target/aars" "$target/classes")
unpack "$target/test-aars" "$target/test-classes" > /dev/null

args=()
packages=()
for dir in $main_aars; do
  [ -d "$dir/res-fixed" ] || continue
  args+=(-S "$dir/res-fixed")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
