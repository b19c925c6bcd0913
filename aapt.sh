#!/bin/sh
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources, cwd = project dir).
# In:  target/aar/*.aar (copied there by maven-dependency-plugin), src/main/{AndroidManifest.xml,res,assets,db.sql}
# Out: target/classes            <- classes of every AAR (so javac, kotlinc and surefire see them)
#      target/generated-sources/r <- R.java for the app package and for every AAR package
#      target/resources.ap_      <- compiled resources + assets, loaded by Robolectric
#      target/test-classes/com/android/tools/test_config.properties <- tells Robolectric where they are
set -eu
T=$PWD/target
R=$T/generated-sources/r
rm -rf "$R" "$T/assets" "$T/aar-x"
mkdir -p "$R" "$T/assets" "$T/classes" "$T/test-classes/com/android/tools"
S= P=
for f in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  [ -d "$d/res" ] || continue
  # Debian's aapt (v1, API 29) rejects some things aapt2-built AARs contain; rewrite them:
  #   <id name=..>  |  format= on an android: attr in a styleable  |  forward @id/ refs  |  android:lStar (API 31, core >= 1.7)
  find "$d/res" -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#"@id/#"@+id/#g' \
    -e 's#<attr name="android:lStar"/>##' {} +
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/assets/"; fi
sqlite3 "$T/assets/db.db" < src/main/db.sql
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $S -A "$T/assets" -J "$R" -F "$T/resources.ap_" --extra-packages "${P#:}"
# core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar (API 31 attr, unknown to aapt 10): alias it to app:lStar
find "$R" -name R.java -exec sed -i 's#^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' {} +
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.valvotra.countday
PROPS
