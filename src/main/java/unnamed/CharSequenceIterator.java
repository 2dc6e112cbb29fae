package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int length;
    public int index;

    /**
     * Length is not checked against text.length(); it must not exceed it, or charAt throws once
     * the index passes the real text.
     */
    public CharSequenceIterator(CharSequence text, int length) {
        this.text = text;
        this.length = length;
        index = 0;
    }

    @Override
    public final Object clone() {
        // CharacterIterator extends Cloneable, so this catch cannot be reached; the shallow copy
        // shares text and starts at the current index.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int index = this.index;
        if (index == length) {
            return '\uffff';
        }
        return text.charAt(index);
    }

    @Override
    public final char first() {
        index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return length;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final char last() {
        int length = this.length;
        if (length == 0) {
            index = length;
            return '\uffff';
        }
        length--;
        index = length;
        return text.charAt(length);
    }

    @Override
    public final char next() {
        int next = index + 1;
        index = next;
        int length = this.length;
        // Stepping from the last character and stepping from the end both clamp to length: with
        // length 3 and index 2 or 3, next() leaves index 3 and returns DONE.
        if (next >= length) {
            index = length;
            return '\uffff';
        }
        return text.charAt(next);
    }

    @Override
    public final char previous() {
        int index = this.index;
        // At the start, previous returns DONE and leaves the index at 0.
        if (index <= 0) {
            return '\uffff';
        }
        index--;
        this.index = index;
        return text.charAt(index);
    }

    @Override
    public final char setIndex(int position) {
        if (position <= length && position >= 0) {
            this.index = position;
            return current();
        }
        // An out-of-range position throws; the index is unchanged.
        throw new IllegalArgumentException("invalid position");
    }
}
