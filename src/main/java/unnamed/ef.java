/*
 * Builds annotated text as an Appendable. Characters and other annotated texts are appended to a
 * StringBuilder while ranges are collected. Ranges copied from an appended gf are shifted by the
 * buffer length at that moment. d pushes an open range onto a stack, and c pops stack entries,
 * ending each at the current length. e passes the final length to every collected range and
 * returns a new gf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ef implements Appendable {
  /**
   * l holds the text, m is the stack of ranges still open, and n lists every range in the order it
   * was added, including the open ones.
   */
  public final StringBuilder l = new StringBuilder(16);
  public final ArrayList m = new ArrayList();
  public final ArrayList n = new ArrayList();

  public ef(gf annotatedText) {
    this();
    this.a(annotatedText);
  }

  public ef() {
    new ArrayList();
  }

  public final void a(gf annotatedText) {
    StringBuilder sb = this.l;
    // Ranges shift by the length before the append. For example, a range 0..3 appended after 5
    // characters becomes 5..8.
    int offset = sb.length();
    sb.append(annotatedText.m);
    List spanRanges = annotatedText.l;
    // With no range list, only the text is added.
    if (spanRanges == null) {
      return;
    }
    int size = spanRanges.size();
    for (int i = 0; i < size; i++) {
      ff range = (ff) spanRanges.get(i);
      df mutableRange =
          new df(range.a, range.b + offset, range.c + offset, range.d);
      ArrayList arrayList = this.n;
      arrayList.add(mutableRange);
    }
  }

  @Override
  public final Appendable append(char c) {
    this.l.append(c);
    return this;
  }

  @Override
  public final Appendable append(CharSequence csq) {
    // A gf is routed through a so its ranges are kept; any other CharSequence adds text only.
    if (csq instanceof gf) {
      a((gf) csq);
      return this;
    }
    this.l.append(csq);
    return this;
  }

  @Override
  public final Appendable append(CharSequence csq, int startIndex, int endIndex) {
    if (csq instanceof gf) {
      gf annotatedText = (gf) csq;
      int offset = this.l.length();
      this.l.append(annotatedText.m, startIndex, endIndex);
      // Ranges that hf.a returns for the slice are shifted by the buffer length before this
      // append.
      List list = hf.a(annotatedText, startIndex, endIndex, null);
      if (list != null) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
          ff range = (ff) list.get(i);
          df mutableRange =
              new df(
                  range.a, range.b + offset, range.c + offset, range.d);
          ArrayList arrayList = this.n;
          arrayList.add(mutableRange);
        }
      }
    } else {
      this.l.append(csq, startIndex, endIndex);
    }
    return this;
  }

  public final void b(String text) {
    this.l.append(text);
  }

  public final void c(int index) {
    ArrayList arrayList = this.m;
    // An index at or beyond the stack size is handed to ro2.b with a message.
    if (index >= arrayList.size()) {
      ro2.b(index + " should be less than " + arrayList.size());
    }
    // Close every open span from the top of the stack down to index
    while (arrayList.size() - 1 >= index) {
      if (arrayList.isEmpty()) {
        ro2.b("Nothing to pop.");
      }
      // Each popped range gets c set to the current text length. For example, with 3 open ranges,
      // c(1) closes entries 2 and 1 and leaves entry 0 open.
      int lastIndex = arrayList.size() - 1;
      Object removed = arrayList.remove(lastIndex);
      int length = this.l.length();
      ((df) removed).c = length;
    }
  }

  public final int d(se6 spanStyle) {
    // The range starts at the current length, and its end is a placeholder until c closes it. The
    // same object goes on both the stack and the full list.
    df mutableRange = new df(spanStyle, this.l.length(), 0, 12);
    ArrayList arrayList = this.m;
    arrayList.add(mutableRange);
    ArrayList arrayList2 = this.n;
    arrayList2.add(mutableRange);
    // The returned stack position is the value to pass to c later.
    return arrayList.size() - 1;
  }

  public final gf e() {
    StringBuilder sb = this.l;
    String string = sb.toString();
    ArrayList arrayList = this.n;
    ArrayList arrayList2 = new ArrayList(arrayList.size());
    int size = arrayList.size();
    for (int i = 0; i < size; i++) {
      df mutableRange = (df) arrayList.get(i);
      // Each range is converted by df.a with the final text length before the new gf is built, and
      // the ranges keep the order they were added in.
      arrayList2.add(mutableRange.a(sb.length()));
    }
    gf annotatedString = new gf(string, arrayList2);
    return annotatedString;
  }
}
