#!/usr/bin/env bash
# Runs at Maven's generate-sources. Lays out target/src as a tree of links to the sources that the build compiles:
# src/main/java and stubs/java, less the files named in the pom's <excluded.sources> (paths relative to either root,
# shell globs allowed, separated by white space). Both kotlinc and javac read target/src.
set -euo pipefail
base=${1:?basedir}
excluded=${2:-}
out="$base/target/src"
rm -rf "$out"; mkdir -p "$out"
for root in "$base/src/main/java" "$base/stubs/java"; do
  [ -d "$root" ] && cp -rs "$root/." "$out/"
done
shopt -s globstar nullglob
for pattern in $excluded; do
  for f in "$out"/$pattern; do rm -rf "$f"; done
done
echo "sources.sh: $(find "$out" \( -name '*.kt' -o -name '*.java' \) | wc -l) source files"
