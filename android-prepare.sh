#!/usr/bin/env bash
# Called by Maven: unpacks the AARs that maven-dependency-plugin copied into target/aars/<scope>,
# puts their classes on the class path (test ones through target/aar-test-classes) and, for the
# main scope, makes R and target/resources.ap_ with aapt.
set -euo pipefail
scope=$1
target=target
if [ "$scope" = main ]; then classes=$target/classes; else classes=$target/aar-test-classes; fi
mkdir -p "$classes"
res_args=()
for aar in "$target/aars/$scope"/*.aar; do
    dir=$target/aars/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done
[ "$scope" = main ] || exit 0

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" \
    --extra-packages android.support.v7.appcompat:android.support.design:android.support.compat:android.support.coordinatorlayout:android.support.v7.cardview:android.support.v7.recyclerview:android.support.transition:android.support.mediacompat:com.davemorrissey.labs.subscaleview \
    -F "$target/resources.ap_"
