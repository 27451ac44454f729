#!/bin/sh
# Run by Maven: unpacks the AARs and the apklib, then makes R and the resource apk with Debian's aapt.
set -e
T=target; U=$T/unpacked; R=$T/generated-sources/r
mkdir -p $U $T/classes $T/test-classes $R/com/viewpagerindicator
S=""; P=""
for f in $T/test-libs/*; do
  n=$(basename $f); d=$U/$n; o=$T/test-classes
  [ -f $T/libs/$n ] && o=$T/classes
  mkdir -p $d; (cd $d && jar xf ../../../$f)
  [ -f $d/classes.jar ] && (cd $o && jar xf ../unpacked/$n/classes.jar)
  [ $o = $T/classes ] && [ -n "$(ls $d/res 2>/dev/null)" ] || continue
  S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
# Only the two ViewPagerIndicator sources the app uses.
cp $U/*viewpagerindicator*/src/com/viewpagerindicator/[CP]*Indicator.java $R/com/viewpagerindicator/
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J $R -F $T/resources.ap_
