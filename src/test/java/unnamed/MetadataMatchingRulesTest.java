package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The title rules that metadata and trending matching (job 34) rest on. */
public class MetadataMatchingRulesTest {
    @Test
    public void normalizeStripsTrailingTagsEpisodeSuffixesAndSymbols() {
        assertEquals("show", TitleNormalizer.normalize("  Show (2020) [HD] "));
        assertEquals("dont stop", TitleNormalizer.normalize("Don't Stop: Part 2"));
        assertEquals("the crown", TitleNormalizer.normalize("The Crown - Ep. 4"));
        // A title that is only a tag keeps its words.
        assertEquals("hd", TitleNormalizer.normalize("[HD]"));
    }

    @Test
    public void similarityScoresContainmentWordsAndBlanks() {
        assertEquals(1.0, TitleSimilarity.jaccardSimilarity("dune", " Dune "), 1e-9);
        assertEquals(0.75, TitleSimilarity.jaccardSimilarity("war", "warm"), 1e-9);
        assertEquals(0.25, TitleSimilarity.jaccardSimilarity("star wars", "wars of stars"), 1e-9);
        assertEquals(0.0, TitleSimilarity.jaccardSimilarity("  ", "dune"), 1e-9);
    }

    @Test
    public void scoreTakesTheBetterCandidateAndWeighsTheYear() {
        // The alternate title matches exactly; the same year cannot lift it past 1.
        assertEquals(1.0, TitleSimilarity.score("Dune", 2021, "dune part one", "dune", 2021), 1e-9);
        // A year apart keeps the score, further apart lowers it by 0.35, never below 0.
        assertEquals(0.75, TitleSimilarity.score("War", 2000, "warm", null, 2001), 1e-9);
        assertEquals(0.40, TitleSimilarity.score("War", 2000, "warm", null, 2003), 1e-9);
        assertEquals(0.0, TitleSimilarity.score("star wars", 1977, "wars of stars", null, 1990), 1e-9);
        // Without both years the word score stands.
        assertEquals(0.25, TitleSimilarity.score("Star Wars", null, "wars of stars", null, 1977), 1e-9);
    }
}
