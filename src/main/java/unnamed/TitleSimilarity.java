/*
 * Scores how well a title matches a candidate title, on a scale from 0 to 1. score normalizes the
 * title once and takes the better of the jaccardSimilarity results for the candidate and the
 * optional alternate. It then adjusts that score by year distance when both years are known, and
 * clamps the result. jaccardSimilarity tries the cheap cases first (blank, equal, containment)
 * before comparing sets of whitespace-separated words.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class TitleSimilarity {
   public static final Regex WHITESPACE_REGEX = new Regex("\\s+");

   public static double score(String title, Integer year, String candidate, String alternateCandidate, Integer candidateYear) {
      String lowerTitle = title.toLowerCase(Locale.ROOT);
      String normalizedTitle = kotlin.text.StringsKt.trim(lowerTitle).toString();
      double primary = jaccardSimilarity(normalizedTitle, candidate);
      double best;
      if (alternateCandidate != null) {
         best = jaccardSimilarity(normalizedTitle, alternateCandidate);
      } else {
         best = 0.0;
      }

      // With no alternate, the alternate score is 0.0, so the primary score stands.
      best = Math.max(primary, best);
      double result = best;
      if (year != null) {
         result = best;
         if (candidateYear != null) {
            // Same year raises the score, a year apart keeps it, anything further lowers it
            int yearDistance = Math.abs(year - candidateYear);
            if (yearDistance == 0) {
               best += 0.15;
            } else if (yearDistance == 1) {
               result = best;
            } else {
               best -= 0.35;
            }

            result = best;
         }
      }

      // Example: a 0.9 match from the same year becomes 1.05 and is clamped to 1.0, while a 0.5
      // match three years off becomes 0.15.
      return RangesKt.coerceIn(result, 0.0, 1.0);
   }

   /**
    * Expects the first argument to be lowercased and trimmed already, as score passes it; only the
    * candidate is normalized here.
    */
   public static double jaccardSimilarity(String normalizedTitle, String candidate) {
      candidate = candidate.toLowerCase(Locale.ROOT);
      candidate = kotlin.text.StringsKt.trim(candidate).toString();
      if (!StringsKt.isBlank(normalizedTitle) && !StringsKt.isBlank(candidate)) {
         if (normalizedTitle.equals(candidate)) {
            return 1.0;
         } else if (!kotlin.text.StringsKt.contains(candidate, normalizedTitle, false) && !kotlin.text.StringsKt.contains(normalizedTitle, candidate, false)) {
            Regex regex = WHITESPACE_REGEX;
            Iterable titleTokens = regex.split((CharSequence)normalizedTitle, 0);
            Collection titleWords = (Collection)(new ArrayList());
            Iterator titleIterator = titleTokens.iterator();

            Object token;
            while (titleIterator.hasNext()) {
               token = titleIterator.next();
               if (!StringsKt.isBlank((String)token)) {
                  titleWords.add(token);
               }
            }

            Set titleSet = CollectionsKt.toSet((List)titleWords);
            Iterable candidateTokens = regex.split((CharSequence)candidate, 0);
            Collection candidateWords = (Collection)(new ArrayList());
            Iterator candidateIterator = candidateTokens.iterator();

            while (candidateIterator.hasNext()) {
               token = candidateIterator.next();
               if (!StringsKt.isBlank((String)token)) {
                  candidateWords.add(token);
               }
            }

            Set candidateSet = CollectionsKt.toSet((List)candidateWords);
            if (!titleSet.isEmpty() && !candidateSet.isEmpty()) {
               double common = CollectionsKt.intersect((Iterable)titleSet, (Iterable)candidateSet).size();
               // Intersection over union: the dark knight against dark knight rises shares 2 words
               // out of 4 distinct words, giving 0.5.
               return common / (candidateSet.size() + titleSet.size() - common);
            } else {
               return 0.0;
            }
         } else {
            return 0.75;
         }
      } else {
         return 0.0;
      }
   }
}
