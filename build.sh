#!/bin/sh
# Packs resources at R.java's ids, then tests.
set -e
mvn -q test-compile
m=~/.m2/repository
rm -rf target/res
cp -r src/main/res target
echo "<resources>$(awk '/final class/{t=$5}/static int/{if(t=="id")print"<item type=\"id\" name=\""$4"\"/>";printf"<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,$4,$6}' src/main/java/*/*/*/R.java)</resources>">target/res/values/public.xml
aapt p -fM src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14*/*.jar -F target/app.ap_
cd target/test-classes
jar xf $m/androidx/test/monitor/*/*.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
