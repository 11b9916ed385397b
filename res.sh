#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies has put
# every AAR into target/aar/<scope>/. Unpacks them, puts their classes.jar contents on the
# class path (target/classes, or target/test-classes for test-scoped AARs), links all res/
# with Debian's aapt into target/resources.ap_ + R.java (target/r), and writes the
# Robolectric build-system config com/android/tools/test_config.properties.
set -e
B=$(pwd) T=$(pwd)/target S= P=
for a in $T/aar/*/*.aar; do
  d=${a%.aar}
  case $a in */aar/test/*) o=$T/test-classes ;; *) o=$T/classes ;; esac
  mkdir -p $d $o
  (cd $d && jar xf $a)
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then (cd $o && jar xf $j); fi; done
  if [ -d $d/res ]; then
    S="$S -S $d/res"  # aapt (v1) does not know the aapt2 shorthand <id name="x"/>
    sed -i 's/<id /<item type="id" /g; s/<\/id>/<\/item>/g' $d/res/values*/*.xml 2>/dev/null || true
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  if [ -n "$p" ]; then P="$P:$p"; fi
done
mkdir -p $T/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/r -F $T/resources.ap_ --extra-packages ${P#:}
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dorvino.alia_bhatt\n' \
  $B/src/main/AndroidManifest.xml $T/resources.ap_ > $T/test-classes/com/android/tools/test_config.properties
