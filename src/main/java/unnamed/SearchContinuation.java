/*
 * Kotlin ContinuationImpl for the repository's searchText: invokeSuspend stores the value it is
 * resumed with, marks label and calls searchText again with this object as the continuation.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
   public byte mode;
   public int index;
   public Object result;
   public int label;
   public long timestamp;
   public ChannelQuery query;
   public String text;
   public String normalizedText;
   public SectionCustomizations primaryMatches;
   public SectionCustomizations secondaryMatches;
   public SectionCustomizations fallbackMatches;
   public Set seenIds;
   public Set seenNames;
   public Set seenKeys;
   public List items;
   public Object pending;
   public final SearchRepository repository;

   public SearchContinuation(SearchRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE is only the sign bit, so the OR keeps the lower bits; a label of 3
      // becomes 0x80000003.
      this.label |= Integer.MIN_VALUE;
      return this.repository.searchText(0L, null, null, 0, this);
   }
}
