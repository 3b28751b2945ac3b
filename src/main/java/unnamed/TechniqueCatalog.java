/*
 * Builds a static, ordered list of TechniqueEntry records when the class is first initialized, one
 * per technique, each paired with a difficulty and a Romanian description, and looks entries up by
 * scanning that list. Initializing the class also starts TechniqueExamples' background search, so
 * the lesson examples are being built while the catalog is on screen. TechniqueExamples reads this
 * same list to decide when its search may stop, so each technique listed here keeps that search
 * looking for an example of it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The solving techniques the hint engine explains, easiest first, each with the level at which the
 * grader starts to need it.
 */
public final class TechniqueCatalog {
    /**
     * Holds TechniqueEntry objects in the order of the add calls below; readers cast each element.
     * The list is public and can be changed from outside, and entryFor and
     * TechniqueExamples.allFound both read it.
     */
    public static final ArrayList entries = new ArrayList();

    static {
        // The static block runs once, on the first use of the class, so entries is filled before
        // entryFor or any outside reader can see it. The order of these calls is the order of the
        // list, easiest level first.
        add(Technique.NAKED_SINGLE, Difficulty.EASY, "Ce cifr\u0103 \u00eencape \u00eentr-o c\u0103su\u021b\u0103.");
        add(Technique.HIDDEN_SINGLE, Difficulty.EASY, "Unde poate sta o cifr\u0103 \u00eentr-o zon\u0103.");
        add(Technique.POINTING, Difficulty.MEDIUM, "C\u00e2nd \u00eentr-un p\u0103trat o cifr\u0103 poate sta doar pe un r\u00e2nd sau pe o coloan\u0103, ea nu mai poate ap\u0103rea \u00een restul acelui r\u00e2nd sau al acelei coloane. \u0218i invers: dac\u0103 pe un r\u00e2nd cifra poate sta doar \u00eentr-un p\u0103trat, o sco\u021bi din restul p\u0103tratului.");
        add(Technique.NAKED_PAIR, Difficulty.MEDIUM, "Dou\u0103 c\u0103su\u021be din aceea\u0219i zon\u0103 au acelea\u0219i dou\u0103 variante. Cifrele acelea le revin lor, deci le sco\u021bi din celelalte c\u0103su\u021be ale zonei.");
        add(Technique.HIDDEN_PAIR, Difficulty.MEDIUM, "Dou\u0103 cifre pot sta \u00eentr-o zon\u0103 doar \u00een acelea\u0219i dou\u0103 c\u0103su\u021be. C\u0103su\u021bele acelea nu mai pot avea alte variante.");
        add(Technique.NAKED_TRIPLE, Difficulty.HARD, "Trei c\u0103su\u021be din aceea\u0219i zon\u0103 au \u00eempreun\u0103 doar trei variante. Cifrele acelea le revin lor \u0219i dispar din restul zonei.");
        add(Technique.HIDDEN_TRIPLE, Difficulty.HARD, "Trei cifre pot sta \u00eentr-o zon\u0103 doar \u00een acelea\u0219i trei c\u0103su\u021be. Celelalte variante din c\u0103su\u021bele acelea se \u0219terg.");
        add(Technique.X_WING, Difficulty.HARD, "Pe dou\u0103 r\u00e2nduri, o cifr\u0103 poate sta doar \u00een acelea\u0219i dou\u0103 coloane. Oricum s-ar a\u0219eza, le ocup\u0103 pe am\u00e2ndou\u0103, deci o sco\u021bi din restul acelor coloane.");
        add(Technique.Y_WING, Difficulty.HARD, "O c\u0103su\u021b\u0103 cu dou\u0103 variante e legat\u0103 de alte dou\u0103 c\u0103su\u021be cu c\u00e2te dou\u0103 variante. Oricum ar fi, una dintre ele prime\u0219te aceea\u0219i cifr\u0103, deci cifra aceea dispare de unde le vezi pe am\u00e2ndou\u0103.");
        add(Technique.SWORDFISH, Difficulty.EXPERT, "Ca X-Wing, dar cu trei r\u00e2nduri \u0219i trei coloane: cifra le ocup\u0103 pe toate, deci dispare din restul coloanelor.");
        add(Technique.XYZ_WING, Difficulty.EXPERT, "Ca Y-Wing, dar c\u0103su\u021ba din mijloc are trei variante. Cifra comun\u0103 dispare din c\u0103su\u021bele care le v\u0103d pe toate trei.");
        add(Technique.COLORING, Difficulty.EXPERT, "Urm\u0103re\u0219ti o cifr\u0103 care are exact dou\u0103 locuri \u00een mai multe zone \u0219i colorezi locurile pe r\u00e2nd, \u00een dou\u0103 culori. Una dintre culori e cea bun\u0103, deci cifra dispare de unde le vezi pe am\u00e2ndou\u0103.");
        add(Technique.XY_CHAIN, Difficulty.EXPERT, "Un lan\u021b de c\u0103su\u021be cu c\u00e2te dou\u0103 variante, fiecare legat\u0103 de urm\u0103toarea. Oricum ar porni lan\u021bul, unul dintre capete prime\u0219te aceea\u0219i cifr\u0103.");
        add(Technique.JELLYFISH, Difficulty.EXPERT, "Ca X-Wing, dar cu patru r\u00e2nduri \u0219i patru coloane.");
        // The examples take a few seconds to find, so their search starts as soon as the catalog
        // is first shown.
        TechniqueExamples.prepare();
    }

    /**
     * All state is static, so the class is never instantiated.
     */
    private TechniqueCatalog() {
    }

    /**
     * Appends without checking for duplicates; a technique added twice would appear twice, and
     * entryFor would return the first one.
     */
    private static void add(Technique technique, Difficulty difficulty, String description) {
        entries.add(new TechniqueEntry(technique, difficulty, description));
    }

    /**
     * Linear scan comparing enum constants by identity; returns the first matching entry.
     */
    static TechniqueEntry entryFor(Technique technique) {
        for (Object entry : entries) {
            if (((TechniqueEntry) entry).technique == technique) {
                return (TechniqueEntry) entry;
            }
        }
        // Reached for any technique not added above, for example CLAIMING, and also for a null
        // argument, since no stored technique is null.
        return null;
    }
}
