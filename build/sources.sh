#!/usr/bin/env bash
# Lays TARGET/java-view: a link to each file of the named set in build/sources.txt (a folder of
# src/main/java stands for its .java and .kt files, not its subfolders). The build compiles the
# view, so that javac and Kotlin see the named set alone.
set -euo pipefail
target=$(cd "$1" && pwd) src=$(pwd)/src/main/java
rm -rf "$target/java-view" && mkdir -p "$target/java-view"
grep -v '^\s*\(#\|$\)' build/sources.txt | while read -r entry; do
  if [ -d "$src/$entry" ]; then
    files=$(find "$src/$entry" -maxdepth 1 -type f \( -name '*.java' -o -name '*.kt' \) ! -name 'R$*')
  else
    files="$src/$entry"
  fi
  for f in $files; do
    rel=${f#$src/}
    mkdir -p "$target/java-view/$(dirname "$rel")"
    ln -sf "$f" "$target/java-view/$rel"
  done
done
