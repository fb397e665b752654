#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) right after maven-dependency-plugin
# (copy-dependencies, includeTypes=aar) has copied every AAR dependency into target/aar-files/.
#  0. unzips each AAR into target/aar/<artifactId>-<version>/
#  1. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes, so kotlinc/kapt/javac/surefire see them
#  2. copies each AAR's res/ and patches what Debian's aapt v1 + API-29 framework-res cannot read
#  3. runs aapt once: R.java for the manifest package + extra app packages + every AAR package with
#     resources (target/generated-sources/r) and target/aapt/resources.ap_ (+ manifest, assets) for Robolectric
#  4. copies src/main/java (and stubs/) to target/src-main minus the paths listed in build-excludes.txt
#     (kotlin-maven-plugin has no <excludes>; the pom compiles target/src-main instead)
# Usage: android-res.sh <basedir> <builddir> <extra app packages, ':'-separated> [excludes file]
set -euo pipefail
BASE=$1; T=$2; EXTRA=${3:-}; EXCL=${4:-$BASE/build-excludes.txt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AAR=$T/aar; OUT=$T/aapt; GEN=$T/generated-sources/r
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/res" "$OUT/assets" "$GEN" "$T/classes"

patch_res() {  # copy an AAR res/ dir, making it digestible for aapt v1 and API-29 framework-res
  local src=$1 dst=$2
  mkdir -p "$dst"; cp -r "$src/." "$dst/"
  # folders for API 30+ reference framework resources (e.g. @android:color/system_*) absent from API 29
  find "$dst" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  find "$dst" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;                       # aapt2 <id/> shorthand
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;    # format= on android: attrs
    s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar"/>}g;              # API-31 attr -> shim attr
    s{\s+android:lStar="[^"]*"}{}g;
    s{="\@id/}{="\@+id/}g;                                                          # forward id references
    s{<dimen\s+name="([^"]+)"\s*>([-0-9.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  '
  local mf; mf=$(grep -rl -e '<macro' -e '@macro/' "$dst" || true)
  [ -z "$mf" ] || perl -e '   # aapt2 <macro>: inline @macro/x references, drop definitions
    my %m; my @f = @ARGV; local $/;
    for (@f) { open my $h, "<", $_; my $t = <$h>; $m{$1} = $2 while $t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs }
    for (1..5) { s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge for values %m }
    for my $f (@f) { open my $h, "<", $f; my $t = <$h>; close $h;
      $t =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs; $t =~ s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge;
      open $h, ">", $f; print $h $t; close $h }' $mf
}

shopt -s nullglob
# source copy without the excluded files (one path or glob per line, relative to src/main/java; # comments)
rm -rf "$T/src-main"; cp -a "$BASE/src/main/java" "$T/src-main"
[ -d "$BASE/stubs" ] && cp -a "$BASE/stubs/." "$T/src-main/"
if [ -f "$EXCL" ]; then
  while read -r p; do [ -n "$p" ] && rm -rf "$T/src-main/"$p; done < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$EXCL")
fi
rm -rf "$AAR"; mkdir -p "$AAR"
for f in "$T"/aar-files/*.aar; do
  unzip -qo "$f" -d "$AAR/$(basename "$f" .aar)" classes.jar 'libs/*' 'res/*' R.txt AndroidManifest.xml 'assets/*' 2>/dev/null || [ $? -eq 11 ]
done
mkdir -p "$OUT/res/_shim/values"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$OUT/res/_shim/values/shim.xml"
res=(-S "$BASE/src/main/res" -S "$OUT/res/_shim")
pkgs=()
for d in "$AAR"/*/; do
  name=$(basename "$d")
  for j in "$d"classes.jar "$d"libs/*.jar; do
    unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
  if [ -d "$d/res" ]; then patch_res "$d/res" "$OUT/res/$name"; res+=(-S "$OUT/res/$name"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
extra=$(printf '%s\n' "${pkgs[@]}" ${EXTRA//:/ } | sort -u | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${res[@]}" -A "$OUT/assets" \
  -J "$GEN" -F "$OUT/resources.ap_" --extra-packages "$extra"
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
echo "android-res: $(( ${#res[@]} / 2 )) res dirs; R.java for the manifest package + $(echo "$extra" | tr ':' '\n' | wc -l) extra packages"
