// Stand-in for the riddle library's riddle bean.
package com.stark.riddle.lib.model.bean;

/**
 * Holds one riddle; its id, kind, text and answer are fixed when it is built and have no setters.
 */
public class Riddle {

    private final long riddleId;
    private final String kind;
    private final String riddleDes;
    private final String riddleKey;

    public Riddle(long riddleId, String kind, String riddleDes, String riddleKey) {
        this.riddleId = riddleId;
        this.kind = kind;
        this.riddleDes = riddleDes;
        this.riddleKey = riddleKey;
    }

    public long getRiddleId() {
        return riddleId;
    }

    public String getKind() {
        return kind;
    }

    /** @return the riddle text */
    public String getRiddleDes() {
        return riddleDes;
    }

    /** @return the answer */
    public String getRiddleKey() {
        return riddleKey;
    }
}
