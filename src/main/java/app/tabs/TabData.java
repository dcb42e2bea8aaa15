/*
 * Bundles the fragments and titles of a set of tabs with three lookup functions between integer
 * ids and strings; nothing here checks that the lists and the functions agree.
 */
package app.tabs;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Function;

import java.util.List;

public final class TabData {

    public final List<Fragment> fragments;
    public final List<String> titles;
    public final Function<Integer, String> idToName;
    public final Function<Integer, String> idToLabel;
    public final Function<String, Integer> nameToId;

    public TabData(List fragments, List titles, Function idToName, Function idToLabel, Function nameToId) {
        this.fragments = fragments;
        this.titles = titles;
        this.idToName = idToName;
        this.idToLabel = idToLabel;
        this.nameToId = nameToId;
    }

}
