// Stand-in for the riddle library's constants.
package com.stark.riddle.lib.model;

public class RiddleConst {

    /** Function types; each keys its own stored progress. */
    public interface FuncType {
        String RIDDLE = "riddle";
    }
}
