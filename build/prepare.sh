#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs, makes R with Debian's aapt, and stages the sources
# (src/main/java less the paths in left-out.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r

# 1. AARs: each into target/aar/NAME, its classes onto the class path (target/classes)
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  # aapt 1 refuses a format on an android: attr inside a declare-styleable, and the <id> tag
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
  touch "$d/.done"
done

# 2. R and the resource package
res_args=(-S src/main/res)
pkgs=(telteria.apps.doctorApp telteria.apps.services carbon)
for d in $T/aar/*/; do
  case "$d" in *support-compat*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
# R goes onto the class path compiled: Kotlin fails to find the nested classes of a library package that
# a Java source root also holds (androidx.recyclerview.R beside RecyclerView.Adapter)
find $T/generated-sources/r -name '*.java' > $T/r-sources.txt
javac -nowarn -d $T/classes @$T/r-sources.txt
cp src/main/AndroidManifest.xml $T/AndroidManifest.xml

# 3. Staging: src/main/java less the files in left-out.txt, src/test/java less those in left-out-tests.txt
stage() {
  rm -rf "$2"; mkdir -p "$2"
  [ -d "$1" ] && cp -a "$1"/. "$2"/
  if [ -f "$3" ]; then
    { grep -v -E '^\s*(#|$)' "$3" || true; } | while read -r p; do rm -rf "${2:?}/$p"; done
  fi
}
stage src/main/java $T/staging left-out.txt
stage src/test/java $T/test-staging left-out-tests.txt
