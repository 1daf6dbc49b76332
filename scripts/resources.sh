#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied, puts
# their classes on the main or test class path, builds the resources APK and the libraries' R
# classes with Debian's aapt, and fails when aapt's ids differ from the app's own R.java.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/gen"
mkdir -p "$t/aar" "$t/gen" "$t/classes" "$t/test-classes/com/android/tools"
res=()
pkgs=()
for f in "$t"/aar-all/*.aar; do
  n=$(basename "$f" .aar)
  d="$t/aar/$n"
  unzip -qo "$f" -d "$d"
  out="$t/test-classes"
  [ -e "$t/aar-main/$n.aar" ] && out="$t/classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  rm -f "$out/module-info.class"
  [ "$out" = "$t/classes" ] || continue
  if [ -d "$d/res" ]; then
    # aapt 1 knows neither aapt2's <id name="x"/> nor API 31's android:lStar.
    find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /android:lStar/d' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_" -J "$t/gen" -m \
  --extra-packages "$extra"

# Lists type.name=id for each int field of an R.java.
ids() {
  awk '/static final class/ { c = $5 } /static (final )?int [A-Za-z_0-9]+ ?= ?0x/ { gsub(/[;=]/, " "); print c "." $(NF - 1) "=" $NF }' "$1" | sort -t= -k1,1
}
app=de/welraren/it/verdiredesign/R.java
bad=$(join -t= <(ids "src/main/java/$app") <(ids "$t/gen/$app") | awk -F= '$2 != $3')
if [ -n "$bad" ]; then
  echo "aapt gave ids that differ from R.java (name=R.java=aapt): $bad" >&2
  exit 1
fi
rm "$t/gen/$app"
echo "android_resource_apk=$PWD/$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
