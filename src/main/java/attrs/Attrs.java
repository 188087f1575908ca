/*
 * Holds shared integer constants and fixed integer arrays as public static members of an abstract
 * class with no instance members, so code reads them as Attrs.name without creating an object.
 * Alignment and orientation values are plain enumerations, gravity values are bit flags that
 * combine with OR, and the arrays are groups of ids passed around together. No method is declared,
 * so the class is only a table of constants.
 */
package attrs;

public abstract class Attrs {

    /**
     * Alignment codes run from 0 to 4 in sequence, so a valid code a satisfies 0 <= a < alignMax.
     */
    public static final int alignStart = 0;
    public static final int alignEnd = 1;
    public static final int alignCenter = 2;
    public static final int alignFill = 3;
    public static final int alignBaseline = 4;
    /**
     * One past the last alignment code, 4 + 1 = 5, so it can serve as an array size or an
     * exclusive upper bound.
     */
    public static final int alignMax = alignBaseline+1;


    public static final int orientationHorizontal = 0;
    public static final int orientationVertical = 1;



    public static final int   gravityNone = 0;
    /**
     * gravityStart is bit 0 (value 1) and gravityEnd is bit 1 (value 2), so each can be tested on
     * its own with a mask.
     */
    public static final int   gravityStart = 1 << 0;
    public static final int   gravityEnd = 1 << 1;
    /**
     * Center sets both bits, 1 | 2 = 3, so a test such as (g & gravityStart) != 0 also matches
     * center, while (g & gravityCenter) == gravityCenter matches only center.
     */
    public static final int   gravityCenter = gravityStart | gravityEnd;


    /**
     * The arrays are final references, but their elements can still be written and every reader
     * shares the same instance, so callers must treat the contents as read-only.
     */
    public static final int[] frameAttrs  =         {16843036,
                                              16843156,
                                              16843157,
                                              16843158,
                                              16843532,
                                              16843533};

    public static final int[] lineAttrs  =         {16843161};

    /**
     * Holds the same six values in the same order as frameAttrs, but as a separate array object,
     * so a change to one is not seen in the other.
     */
    public static final int[] stateAttrs  =         {16843036,
                                              16843156,
                                              16843157,
                                              16843158,
                                              16843532,
                                              16843533};

    public static final int[] textAttrs  =         {    16843173,
                                                 16844052};

    public static final int[] spinnerAttrs = {16843161,
                                       16843849,
                                       16843850,
                                       16843851};

        public static final int[] listAttrs  =          {  16843173,
                                                    16843551,
                                   2130903090
    };

    public static final int[] tabAttrs  =           {
                                                     2130903201,
                                                     2130903202,
                                                     2130903203,
                                                     2130903204,
                                                     2130903205,
                                                     2130903206,
                                                     2130903207};


    public static final int[] menuAttrs  =          {
                                              16844082,
                                              16844083,
                                              16844095,
                                              16844143,
                                              16844144,

                                              2130903199,
                                                      2130903208,
                                              2130903209,
                                              2130903210,
                                              2130903401
    };

    public static final int[] switchAttrs  =           {
                                              16843165,
                                              16843166,
                                              16843169,
                                              16843170,
                                              16843171,
                                              16843172,
                                              16843265,
                                              16843275,
                                              16844048,
                                              16844049,
                                              16844050,
                                              16844051

    };

    public static final int[] insetAttrs  =
                                             {
                                                     16842960,
                                                     16843161
                                            };
}
