/*
 * Holds two kinds of fixed data: int positions and int arrays of ids, so that code reading
 * attributes can pick one value by pairing an array with a position inside it. Nothing is computed
 * here; every value is a literal, and the class is abstract with only static members, so it is
 * reached through its name and never instantiated. The int positions are compile-time constants,
 * while the arrays are created once when the class is initialized. A position has meaning only
 * together with the array it is paired with, and it must stay below that array's length.
 */
package app.resources;

/** Styleable attribute indices and attribute id arrays. */
public abstract class ResourceIds {
    /**
     * Each int field below is a constant variable: javac copies its literal into the class files
     * of any code that reads it, and reading it does not trigger initialization of this class.
     * Changing a number here therefore has no effect on already compiled callers until they are
     * recompiled too. Callers also cannot tell two constants with the same number apart, such as
     * attrIdA2 and attrIdA4, both 4.
     */
    public static final int attrIdA = 6;
    public static final int attrIdA0 = 11;
    public static final int attrIdA2 = 4;
    public static final int attrIdA3 = 2;
    public static final int attrIdA4 = 4;
    public static final int attrIdA5 = 4;
    public static final int attrIdA6 = 20;
    public static final int attrIdA7 = 1;
    /**
     * The A to F constants rise in steps of one, from attrIdA = 6 to attrIdF = 11. Since each
     * value is a position and not an id, inserting an id early in the paired array would shift
     * every later entry by one. Each constant that points past the insertion point would then have
     * to rise by one as well, or it would select the neighbouring id.
     */
    public static final int attrIdB = 7;
    public static final int attrIdB0 = 12;
    public static final int attrIdB2 = 5;
    public static final int attrIdB3 = 3;
    public static final int attrIdB4 = 5;
    public static final int attrIdB5 = 5;
    public static final int attrIdB6 = 21;
    public static final int attrIdB7 = 2;
    public static final int attrIdC = 8;
    public static final int attrIdC0 = 13;
    /**
     * Zero selects the first slot of an array. Many constants hold 0, including attrIdC1,
     * attrIdD2, attrIdF1, attrIdJ, attrIdN, attrIdL3, attrIdO3 and attrIdQ5. Equal values here are
     * not a conflict: each is resolved only against its own array, so two zeros can select
     * different ids.
     */
    public static final int attrIdC1 = 0;
    public static final int attrIdC3 = 4;
    public static final int attrIdC4 = 6;
    public static final int attrIdC5 = 6;
    public static final int attrIdC6 = 22;
    public static final int attrIdD = 9;
    public static final int attrIdD0 = 14;
    /**
     * The constants ending in 1 climb from attrIdD1 = 1 to attrIdR1 = 12, then attrIdS1 jumps to
     * 15. No constant in that group holds 13 or 14, so a reader of the paired array by name cannot
     * reach those two slots. A plain loop over the array still visits them.
     */
    public static final int attrIdD1 = 1;
    public static final int attrIdD2 = 0;
    public static final int attrIdD3 = 6;
    public static final int attrIdD4 = 7;
    public static final int attrIdD5 = 7;
    public static final int attrIdD6 = 23;
    public static final int attrIdE = 10;
    public static final int attrIdE0 = 15;
    public static final int attrIdE2 = 1;
    public static final int attrIdE3 = 7;
    public static final int attrIdE4 = 8;
    public static final int attrIdE5 = 8;
    public static final int attrIdE6 = 24;
    public static final int attrIdF = 11;
    public static final int attrIdF0 = 16;
    public static final int attrIdF1 = 0;
    public static final int attrIdF2 = 2;
    public static final int attrIdF3 = 8;
    public static final int attrIdF4 = 9;
    public static final int attrIdF5 = 9;
    public static final int attrIdF6 = 25;
    /**
     * The constants ending in 0 count upward one per letter: attrIdA0 = 11, attrIdG0 = 17 and so
     * on to attrIdZ0 = 36, then attrIdLowerA1 = 37. Each position can be checked against the
     * letter's distance from A, e.g. G is six letters on, so 11 + 6 = 17.
     */
    public static final int attrIdG0 = 17;
    public static final int attrIdG1 = 1;
    public static final int attrIdG2 = 3;
    public static final int attrIdG3 = 9;
    public static final int attrIdG4 = 10;
    /**
     * The constants ending in 6 run without a gap from attrIdA6 = 20 to attrIdZ6 = 45. They
     * continue through the lowercase constants ending in 7 (attrIdLowerA7 = 46 up to attrIdLowerN7
     * = 59). A run this long can only index an array of at least 46 entries.
     */
    public static final int attrIdG6 = 26;
    public static final int attrIdH0 = 18;
    public static final int attrIdH1 = 2;
    public static final int attrIdH2 = 4;
    public static final int attrIdH3 = 10;
    public static final int attrIdH4 = 11;
    public static final int attrIdH6 = 27;
    public static final int attrIdI0 = 19;
    public static final int attrIdI1 = 3;
    public static final int attrIdI2 = 5;
    public static final int attrIdI4 = 12;
    public static final int attrIdI6 = 28;
    /**
     * attrIdJ, attrIdK and attrIdL hold 0, 1 and 2, and there is no attrIdM. attrIdN starts again
     * at 0, and N through Z climb to attrIdZ = 12. The two runs reuse the same small numbers, so
     * attrIdJ and attrIdN are equal (0) without being interchangeable.
     */
    public static final int attrIdJ = 0;
    public static final int attrIdJ0 = 20;
    public static final int attrIdJ1 = 4;
    public static final int attrIdJ2 = 6;
    public static final int attrIdJ4 = 13;
    public static final int attrIdJ6 = 29;
    public static final int attrIdK = 1;
    public static final int attrIdK0 = 21;
    public static final int attrIdK1 = 5;
    public static final int attrIdK2 = 7;
    public static final int attrIdK6 = 30;
    public static final int attrIdL = 2;
    public static final int attrIdL0 = 22;
    public static final int attrIdL1 = 6;
    public static final int attrIdL2 = 8;
    public static final int attrIdL3 = 0;
    public static final int attrIdL6 = 31;
    public static final int attrIdM0 = 23;
    public static final int attrIdM1 = 7;
    public static final int attrIdM2 = 9;
    public static final int attrIdM3 = 1;
    public static final int attrIdM6 = 32;
    public static final int attrIdN = 0;
    public static final int attrIdN0 = 24;
    public static final int attrIdN1 = 8;
    public static final int attrIdN2 = 10;
    public static final int attrIdN6 = 33;
    public static final int attrIdO = 1;
    public static final int attrIdO0 = 25;
    public static final int attrIdO1 = 9;
    public static final int attrIdO2 = 11;
    public static final int attrIdO3 = 0;
    public static final int attrIdO6 = 34;
    public static final int attrIdP = 2;
    public static final int attrIdP0 = 26;
    public static final int attrIdP1 = 10;
    public static final int attrIdP2 = 12;
    public static final int attrIdP3 = 1;
    public static final int attrIdP6 = 35;
    public static final int attrIdQ = 3;
    public static final int attrIdQ0 = 27;
    public static final int attrIdQ1 = 11;
    public static final int attrIdQ2 = 13;
    /**
     * attrIdQ5 through attrIdZ5 hold 0 to 9, while attrIdA5 through attrIdF5, listed earlier, hold
     * 4 to 9. attrIdU5 and attrIdA5 are both 4. As with other repeated numbers, the value alone
     * does not tell which array the constant was written for.
     */
    public static final int attrIdQ5 = 0;
    public static final int attrIdQ6 = 36;
    public static final int attrIdR = 4;
    public static final int attrIdR0 = 28;
    public static final int attrIdR1 = 12;
    public static final int attrIdR2 = 14;
    public static final int attrIdR5 = 1;
    public static final int attrIdR6 = 37;
    public static final int attrIdS = 5;
    public static final int attrIdS0 = 29;
    public static final int attrIdS1 = 15;
    public static final int attrIdS2 = 15;
    /**
     * attrIdS3 and attrIdS4 are both 0, just as attrIdLowerW2, attrIdLowerW4 and attrIdLowerW5
     * further down are all 0. Equal values under the same letter do not mean the constants select
     * the same id.
     */
    public static final int attrIdS3 = 0;
    public static final int attrIdS4 = 0;
    public static final int attrIdS5 = 2;
    public static final int attrIdS6 = 38;
    public static final int attrIdT = 6;
    public static final int attrIdT0 = 30;
    public static final int attrIdT1 = 16;
    public static final int attrIdT2 = 16;
    public static final int attrIdT3 = 1;
    public static final int attrIdT5 = 3;
    public static final int attrIdT6 = 39;
    public static final int attrIdU = 7;
    public static final int attrIdU0 = 31;
    /**
     * attrIdU2 is 19 while attrIdT2 is 16, so positions 17 and 18 have no constant ending in 2.
     * Anything that relies on the 2 group covering every slot of its array would miss those two.
     */
    public static final int attrIdU2 = 19;
    public static final int attrIdU3 = 2;
    public static final int attrIdU5 = 4;
    public static final int attrIdU6 = 40;
    public static final int attrIdV = 8;
    public static final int attrIdV0 = 32;
    public static final int attrIdV1 = 0;
    public static final int attrIdV2 = 20;
    public static final int attrIdV5 = 5;
    public static final int attrIdV6 = 41;
    public static final int attrIdW = 9;
    public static final int attrIdW0 = 33;
    public static final int attrIdW2 = 21;
    public static final int attrIdW3 = 0;
    public static final int attrIdW5 = 6;
    public static final int attrIdW6 = 42;
    public static final int attrIdX = 10;
    public static final int attrIdX0 = 34;
    public static final int attrIdX3 = 1;
    public static final int attrIdX5 = 7;
    public static final int attrIdX6 = 43;
    public static final int attrIdY = 11;
    public static final int attrIdY0 = 35;
    public static final int attrIdY2 = 0;
    public static final int attrIdY3 = 2;
    public static final int attrIdY4 = 0;
    public static final int attrIdY5 = 8;
    public static final int attrIdY6 = 44;
    public static final int attrIdZ = 12;
    public static final int attrIdZ0 = 36;
    public static final int attrIdZ2 = 1;
    public static final int attrIdZ5 = 9;
    public static final int attrIdZ6 = 45;
    /**
     * attrIdLowerA0 = 13 continues the N to Z run (attrIdZ = 12). The lowercase constants ending
     * in 0 climb to attrIdLowerI0 = 21, then attrIdLowerJ0 jumps to 23, leaving 22 without a name
     * in that group.
     */
    public static final int attrIdLowerA0 = 13;
    public static final int attrIdLowerA1 = 37;
    public static final int attrIdLowerA2 = 0;
    public static final int attrIdLowerA3 = 2;
    public static final int attrIdLowerA6 = 10;
    public static final int attrIdLowerA7 = 46;
    public static final int attrIdLowerB0 = 14;
    /**
     * attrIdLowerB1 is 39 while attrIdLowerA1 is 37, so 38 is skipped even though the other
     * constants of that group rise by one per letter.
     */
    public static final int attrIdLowerB1 = 39;
    public static final int attrIdLowerB2 = 1;
    public static final int attrIdLowerB3 = 3;
    public static final int attrIdLowerB4 = 0;
    public static final int attrIdLowerB6 = 12;
    public static final int attrIdLowerB7 = 47;
    public static final int attrIdLowerC0 = 15;
    public static final int attrIdLowerC1 = 40;
    public static final int attrIdLowerC2 = 2;
    public static final int attrIdLowerC4 = 1;
    public static final int attrIdLowerC5 = 0;
    public static final int attrIdLowerC6 = 14;
    public static final int attrIdLowerC7 = 48;
    public static final int attrIdLowerD0 = 16;
    public static final int attrIdLowerD1 = 41;
    public static final int attrIdLowerD3 = 1;
    public static final int attrIdLowerD4 = 2;
    public static final int attrIdLowerD5 = 1;
    public static final int attrIdLowerD7 = 49;
    public static final int attrIdLowerE0 = 17;
    public static final int attrIdLowerE3 = 2;
    public static final int attrIdLowerE4 = 3;
    public static final int attrIdLowerE5 = 2;
    public static final int attrIdLowerE6 = 0;
    public static final int attrIdLowerE7 = 50;
    public static final int attrIdLowerF0 = 18;
    public static final int attrIdLowerF3 = 3;
    public static final int attrIdLowerF4 = 4;
    public static final int attrIdLowerF5 = 3;
    public static final int attrIdLowerF7 = 51;
    public static final int attrIdLowerG0 = 19;
    public static final int attrIdLowerG3 = 4;
    public static final int attrIdLowerG5 = 4;
    public static final int attrIdLowerG6 = 0;
    public static final int attrIdLowerG7 = 52;
    public static final int attrIdLowerH0 = 20;
    public static final int attrIdLowerH1 = 0;
    public static final int attrIdLowerH3 = 6;
    public static final int attrIdLowerH5 = 5;
    public static final int attrIdLowerH6 = 1;
    public static final int attrIdLowerH7 = 53;
    public static final int attrIdLowerI0 = 21;
    public static final int attrIdLowerI1 = 1;
    public static final int attrIdLowerI3 = 7;
    public static final int attrIdLowerI5 = 6;
    public static final int attrIdLowerI6 = 2;
    public static final int attrIdLowerI7 = 54;
    public static final int attrIdLowerJ0 = 23;
    public static final int attrIdLowerJ3 = 8;
    public static final int attrIdLowerJ5 = 7;
    public static final int attrIdLowerJ6 = 3;
    public static final int attrIdLowerJ7 = 55;
    public static final int attrIdLowerK1 = 0;
    public static final int attrIdLowerK3 = 9;
    public static final int attrIdLowerK5 = 8;
    public static final int attrIdLowerK6 = 4;
    public static final int attrIdLowerK7 = 56;
    public static final int attrIdLowerL1 = 1;
    public static final int attrIdLowerL5 = 9;
    public static final int attrIdLowerL6 = 5;
    public static final int attrIdLowerL7 = 57;
    public static final int attrIdLowerM1 = 2;
    public static final int attrIdLowerM3 = 0;
    public static final int attrIdLowerM6 = 6;
    public static final int attrIdLowerM7 = 58;
    public static final int attrIdLowerN3 = 1;
    public static final int attrIdLowerN6 = 7;
    public static final int attrIdLowerN7 = 59;
    public static final int attrIdLowerO3 = 2;
    public static final int attrIdLowerO5 = 2;
    public static final int attrIdLowerO6 = 8;
    /**
     * attrIdLowerO7 jumps from 59 (attrIdLowerN7) to 62, so no constant names positions 60 or 61.
     * From here the run climbs again by one per letter up to attrIdLowerX7 = 71.
     */
    public static final int attrIdLowerO7 = 62;
    public static final int attrIdLowerP0 = 0;
    public static final int attrIdLowerP3 = 3;
    public static final int attrIdLowerP5 = 3;
    public static final int attrIdLowerP6 = 9;
    public static final int attrIdLowerP7 = 63;
    public static final int attrIdLowerQ0 = 1;
    public static final int attrIdLowerQ3 = 4;
    public static final int attrIdLowerQ4 = 0;
    public static final int attrIdLowerQ5 = 4;
    public static final int attrIdLowerQ6 = 10;
    public static final int attrIdLowerQ7 = 64;
    public static final int attrIdLowerR0 = 2;
    public static final int attrIdLowerR3 = 5;
    public static final int attrIdLowerR4 = 1;
    public static final int attrIdLowerR5 = 5;
    public static final int attrIdLowerR6 = 11;
    public static final int attrIdLowerR7 = 65;
    public static final int attrIdLowerS0 = 3;
    public static final int attrIdLowerS3 = 6;
    public static final int attrIdLowerS4 = 2;
    public static final int attrIdLowerS5 = 6;
    public static final int attrIdLowerS6 = 12;
    public static final int attrIdLowerS7 = 66;
    public static final int attrIdLowerT0 = 4;
    public static final int attrIdLowerT3 = 7;
    public static final int attrIdLowerT4 = 3;
    public static final int attrIdLowerT6 = 13;
    public static final int attrIdLowerT7 = 67;
    public static final int attrIdLowerU = 0;
    public static final int attrIdLowerU0 = 5;
    public static final int attrIdLowerU3 = 8;
    public static final int attrIdLowerU4 = 4;
    public static final int attrIdLowerU6 = 14;
    public static final int attrIdLowerU7 = 68;
    public static final int attrIdLowerV = 1;
    public static final int attrIdLowerV0 = 6;
    public static final int attrIdLowerV3 = 9;
    public static final int attrIdLowerV6 = 15;
    public static final int attrIdLowerV7 = 69;
    public static final int attrIdLowerW = 2;
    public static final int attrIdLowerW0 = 7;
    public static final int attrIdLowerW2 = 0;
    public static final int attrIdLowerW4 = 0;
    public static final int attrIdLowerW5 = 0;
    public static final int attrIdLowerW6 = 16;
    public static final int attrIdLowerW7 = 70;
    public static final int attrIdLowerX = 3;
    public static final int attrIdLowerX0 = 8;
    public static final int attrIdLowerX2 = 1;
    public static final int attrIdLowerX4 = 1;
    public static final int attrIdLowerX5 = 1;
    public static final int attrIdLowerX6 = 17;
    /**
     * 71 is the largest position in this class. Any array read with it needs at least 72 entries;
     * on a shorter array the lookup throws ArrayIndexOutOfBoundsException rather than returning a
     * default.
     */
    public static final int attrIdLowerX7 = 71;
    public static final int attrIdLowerY = 4;
    public static final int attrIdLowerY0 = 9;
    public static final int attrIdLowerY2 = 2;
    public static final int attrIdLowerY3 = 0;
    public static final int attrIdLowerY4 = 2;
    public static final int attrIdLowerY5 = 2;
    public static final int attrIdLowerY6 = 18;
    public static final int attrIdLowerZ = 5;
    public static final int attrIdLowerZ0 = 10;
    public static final int attrIdLowerZ2 = 3;
    public static final int attrIdLowerZ3 = 1;
    public static final int attrIdLowerZ4 = 3;
    public static final int attrIdLowerZ5 = 3;
    public static final int attrIdLowerZ6 = 19;
    /**
     * attrIdLowerZ7 is 0, not 72, so it does not extend the run that ended at attrIdLowerX7 = 71.
     * There is also no attrIdLowerY7. Counting on the letters alone to predict a value would
     * therefore give the wrong slot here.
     */
    public static final int attrIdLowerZ7 = 0;
    /**
     * Each int[] field holds a list of ids, and element i is what a position constant with value i
     * selects. The final modifier fixes only the reference; the elements are stored when the
     * static initializer runs on first use of the class. This array has 29 entries, so positions 0
     * to 28 are valid. Its ids ascend from 2130968654 to 2130969776.
     */
    public static final int[] styleableLowerA = {
         2130968654,  2130968661,  2130968662,  2130968871,
         2130968872,  2130968873,  2130968874,  2130968875,
         2130968876,  2130968915,  2130968942,  2130968943,
         2130968976,  2130969101,  2130969109,  2130969115,
         2130969116,  2130969120,  2130969140,  2130969164,
         2130969288,  2130969417,  2130969470,  2130969489,
         2130969490,  2130969621,  2130969625,  2130969762,
         2130969776
    };
    /**
     * A one-entry array, so only position 0 is valid. The same id also opens styleableQ2,
     * styleableW1 and styleableL4Upper. Each array is its own object, so a position into one says
     * nothing about the others.
     */
    public static final int[] styleableLowerB = {
        16842931
    };
    public static final int[] styleableLowerC = {
        16843071
    };
    /**
     * A zero-length array: no position is valid, a for-each loop over it runs zero times, and
     * reading element 0 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleableLowerD = {};
    /**
     * Five of these six ids also occur in styleableLowerA, but at other positions. For example,
     * 2130969101 is element 3 here but element 13 there. A position constant is therefore tied to
     * one array and cannot be reused with another that holds the same id.
     */
    public static final int[] styleableLowerE = {
         2130968654,  2130968661,  2130968805,  2130969101,
         2130969625,  2130969776
    };
    public static final int[] styleableLowerF = {
         2130969007,  2130969146
    };
    public static final int[] styleableLowerG = {
             16842994,  2130968718,  2130968721,  2130969277,
         2130969278,  2130969413,  2130969560,  2130969568
    };
    /**
     * Holds the same six ids in the same order as styleableI5. They are still two separate array
     * objects, so == between them is false, while Arrays.equals on them returns true.
     */
    public static final int[] styleableLowerH = {
             16843036,     16843156,     16843157,     16843158,
             16843532,     16843533
    };
    /**
     * 16843161 is element 1 here, but element 0 in both styleableLowerJ and styleableJ5. This is
     * another case where one id needs a different position depending on the array.
     */
    public static final int[] styleableLowerI = {
             16842960,     16843161
    };
    public static final int[] styleableLowerJ = {
             16843161,     16843849,     16843850,     16843851
    };
    /**
     * Nine entries in ascending order: three smaller values come first, then six larger ones, so
     * 2130968976 sits at position 3. The same id is element 12 of styleableLowerA.
     */
    public static final int[] styleableLowerK = {
             16842964,     16843919,     16844096,  2130968976,
         2130969008,  2130969266,  2130969267,  2130969268,
         2130969611
    };
    public static final int[] styleableLowerL = {
         2130969602,  2130969603,  2130969607,  2130969608
    };
    public static final int[] styleableLowerM = {
         2130969262,  2130969263,  2130969264
    };
    /**
     * Another zero-length array, so no position constant can be used with it.
     */
    public static final int[] styleableLowerN = {};
    public static final int[] styleableLowerO = {
             16843033,  2130969591,  2130969759,  2130969760
    };
    public static final int[] styleableLowerP = {
             16843074,  2130969755,  2130969756,  2130969757
    };
    public static final int[] styleableLowerQ = {
             16842804,     16843117,     16843118,     16843119,
             16843120,     16843666,     16843667
    };
    /**
     * 22 entries, positions 0 to 21. Its last four ids (2130969078, 2130969087, 2130969674,
     * 2130969729) also end styleableP5. For example, 2130969078 is element 16 here but element 12
     * in styleableP5, since that array has twelve smaller values before it.
     */
    public static final int[] styleableLowerR = {
             16842804,  2130968648,  2130968649,  2130968650,
         2130968651,  2130968652,  2130968955,  2130968956,
         2130968957,  2130968958,  2130968960,  2130968961,
         2130968962,  2130968963,  2130968980,  2130969042,
         2130969078,  2130969087,  2130969191,  2130969270,
         2130969674,  2130969729
    };
    /**
     * The largest array in the class, with 127 entries (31 rows of four plus three), so positions
     * 0 to 126 are valid. Even the top position constant, 71, falls well inside it. The first two
     * values are of the smaller size; the rest are large.
     */
    public static final int[] styleableLowerS = {
             16842839,     16842926,  2130968578,  2130968579,
         2130968580,  2130968581,  2130968582,  2130968583,
         2130968584,  2130968585,  2130968586,  2130968587,
         2130968588,  2130968589,  2130968590,  2130968592,
         2130968593,  2130968594,  2130968595,  2130968596,
         2130968597,  2130968598,  2130968599,  2130968600,
         2130968601,  2130968602,  2130968603,  2130968604,
         2130968605,  2130968606,  2130968607,  2130968608,
         2130968609,  2130968610,  2130968615,  2130968622,
         2130968623,  2130968624,  2130968625,  2130968646,
         2130968691,  2130968710,  2130968711,  2130968712,
         2130968713,  2130968714,  2130968723,  2130968724,
         2130968751,  2130968762,  2130968818,  2130968819,
         2130968820,  2130968822,  2130968823,  2130968824,
         2130968825,  2130968844,  2130968846,  2130968857,
         2130968886,  2130968933,  2130968938,  2130968939,
         2130968945,  2130968950,  2130968967,  2130968968,
         2130968972,  2130968973,  2130968975,  2130969115,
         2130969134,  2130969273,  2130969274,  2130969275,
         2130969276,  2130969279,  2130969280,  2130969281,
         2130969282,  2130969283,  2130969284,  2130969285,
         2130969286,  2130969287,  2130969445,  2130969446,
         2130969447,  2130969469,  2130969471,  2130969497,
         2130969499,  2130969500,  2130969501,  2130969526,
         2130969531,  2130969533,  2130969534,  2130969579,
         2130969580,  2130969637,  2130969697,  2130969699,
         2130969700,  2130969701,  2130969703,  2130969704,
         2130969705,  2130969706,  2130969717,  2130969718,
         2130969779,  2130969780,  2130969782,  2130969783,
         2130969821,  2130969836,  2130969837,  2130969838,
         2130969839,  2130969840,  2130969841,  2130969842,
         2130969843,  2130969844,  2130969845
    };
    public static final int[] styleableLowerT = {
         2130968655,  2130968665,  2130968666,  2130968668,
         2130968669,  2130968670,  2130969117,  2130969118,
         2130969344,  2130969424,  2130969819,  2130969820
    };
    public static final int[] styleableG = {
             16843065,  2130969106,  2130969141,  2130969357,
         2130969552,  2130969554,  2130969791,  2130969794,
         2130969799
    };
    /**
     * 17 entries, all of the large kind, so positions 0 to 16 are valid. 2130968976 is at position
     * 2 here.
     */
    public static final int[] styleableH = {
         2130968620,  2130968663,  2130968976,  2130969026,
         2130969027,  2130969028,  2130969029,  2130969030,
         2130969031,  2130969032,  2130969110,  2130969352,
         2130969416,  2130969438,  2130969440,  2130969441,
         2130969511
    };
    public static final int[] styleableI = {
             16843072,  2130968861,  2130969158
    };
    /**
     * 24 entries. Elements 14 to 20 are the same seven ids, in the same order, that make up
     * styleableI2. So an id found at position k of styleableI2 sits at position k + 14 here; e.g.
     * 2130969438 is element 3 there and 17 here.
     */
    public static final int[] styleableM = {
             16843039,     16843040,     16843840,  2130968663,
         2130968677,  2130968678,  2130968679,  2130968680,
         2130968681,  2130968683,  2130968684,  2130968685,
         2130968686,  2130969095,  2130969293,  2130969294,
         2130969295,  2130969438,  2130969440,  2130969441,
         2130969444,  2130969538,  2130969546,  2130969551
    };
    public static final int[] styleableLowerK0 = {
         2130968629
    };
    public static final int[] styleableLowerL0 = {
         2130969496,  2130969549
    };
    /**
     * 13 entries. Five of its ids reappear in styleableM5, which also holds 2130968879 and
     * 2130968882 in between. For example, 2130968880 is element 10 here but element 3 in
     * styleableM5.
     */
    public static final int[] styleableLowerM0 = {
             16843071,     16843072,  2130968727,  2130968728,
            2130968729,  2130968731,  2130968732,  2130968733,
            2130968877,  2130968878,  2130968880,  2130968881,
            2130968883
    };
    public static final int[] styleableLowerN0 = {
             16843016,  2130968748,  2130968749,  2130968750
    };
    /**
     * 42 entries (ten rows of four plus two), so positions 0 to 41 are valid. The seven smaller
     * values fill positions 0 to 6.
     */
    public static final int[] styleableLowerO0 = {
             16842804,     16842901,     16842904,     16842923,
             16843039,     16843087,     16843237,  2130968754,
            2130968755,  2130968759,  2130968760,  2130968763,
            2130968764,  2130968765,  2130968767,  2130968768,
            2130968769,  2130968770,  2130968771,  2130968772,
            2130968773,  2130968778,  2130968779,  2130968780,
            2130968782,  2130968798,  2130968799,  2130968800,
            2130968801,  2130968802,  2130968803,  2130968804,
            2130968994,  2130969107,  2130969121,  2130969126,
            2130969513,  2130969538,  2130969546,  2130969556,
            2130969719,  2130969734
    };
    public static final int[] styleableE1 = {
             2130968753,  2130968774,  2130968775,  2130968776,
            2130969535,  2130969569,  2130969571
    };
    public static final int[] styleableF1 = {
            2130969142,  2130969144,  2130969145
    };
    public static final int[] styleableG1 = {
             2130968794,  2130968797
    };
    public static final int[] styleableJ1 = {
             2130968795,  2130969324,  2130969536
    };
    public static final int[] styleableN1 = {
             2130968809,  2130968810,  2130968811,  2130968884,
            2130969010,  2130969011,  2130969012,  2130969013,
            2130969014,  2130969015,  2130969016,  2130969017,
            2130969025,  2130969089,  2130969347,  2130969520,
            2130969522,  2130969612,  2130969762,  2130969764,
            2130969765,  2130969772,  2130969775,  2130969778
    };
    public static final int[] styleableO1 = {
             2130969200,  2130969201
    };
    public static final int[] styleableP1 = {
             16843173,     16843551,     16844359,  2130968630,
            2130969187
    };
    public static final int[] styleableQ1 = {
             16843015,  2130968715,  2130968725,  2130968726
    };
    /**
     * Shares most ids with styleableU1 but not all. styleableU1 adds 16843189, 16843190,
     * 2130968862 and 2130968932 and lacks 2130969220 and 2130969243, among other differences. As a
     * result 2130968954 is element 35 here but element 39 in styleableU1. A position must be
     * checked against the exact array it indexes.
     */
    public static final int[] styleableR1 = {
             16842948,     16842960,     16842972,     16842996,
             16842997,     16842999,     16843000,     16843001,
             16843002,     16843039,     16843040,     16843071,
             16843072,     16843551,     16843552,     16843553,
             16843554,     16843555,     16843556,     16843557,
             16843558,     16843559,     16843560,     16843701,
             16843702,     16843770,     16843840,  2130968634,
            2130968637,  2130968672,  2130968673,  2130968674,
            2130968746,  2130968866,  2130968867,  2130968954,
            2130969058,  2130969059,  2130969060,  2130969061,
            2130969062,  2130969063,  2130969064,  2130969065,
            2130969066,  2130969067,  2130969068,  2130969069,
            2130969070,  2130969072,  2130969073,  2130969074,
            2130969075,  2130969076,  2130969097,  2130969202,
            2130969203,  2130969204,  2130969205,  2130969206,
            2130969207,  2130969208,  2130969209,  2130969210,
            2130969211,  2130969212,  2130969213,  2130969214,
            2130969215,  2130969216,  2130969217,  2130969218,
            2130969219,  2130969220,  2130969221,  2130969222,
            2130969223,  2130969224,  2130969225,  2130969226,
            2130969227,  2130969228,  2130969229,  2130969230,
            2130969231,  2130969232,  2130969233,  2130969234,
            2130969235,  2130969236,  2130969237,  2130969238,
            2130969239,  2130969240,  2130969241,  2130969242,
            2130969243,  2130969244,  2130969245,  2130969246,
            2130969247,  2130969249,  2130969250,  2130969251,
            2130969252,  2130969253,  2130969254,  2130969255,
            2130969256,  2130969257,  2130969260,  2130969265,
            2130969407,  2130969408,  2130969453,  2130969461,
            2130969467,  2130969491,  2130969492,  2130969493,
            2130969802,  2130969804,  2130969806,  2130969826
    };
    /**
     * The first 25 entries (positions 0 to 24) are the smaller values, ending with 16844092. The
     * first large id, 2130968672, is at position 25. In styleableR1 that same id is element 29.
     */
    public static final int[] styleableS1 = {
             16842948,     16842965,     16842966,     16842967,
             16842968,     16842969,     16842972,     16842996,
             16842997,     16842998,     16842999,     16843000,
             16843001,     16843002,     16843039,     16843040,
             16843071,     16843072,     16843699,     16843700,
             16843701,     16843702,     16843840,     16844091,
             16844092,  2130968672,  2130968673,  2130968674,
            2130968746,  2130968786,  2130968787,  2130968788,
            2130968789,  2130968790,  2130968863,  2130968866,
            2130968867,  2130969058,  2130969059,  2130969060,
            2130969061,  2130969062,  2130969063,  2130969064,
            2130969065,  2130969066,  2130969067,  2130969068,
            2130969069,  2130969070,  2130969072,  2130969073,
            2130969074,  2130969075,  2130969076,  2130969097,
            2130969194,  2130969202,  2130969203,  2130969204,
            2130969205,  2130969206,  2130969207,  2130969208,
            2130969209,  2130969210,  2130969211,  2130969212,
            2130969213,  2130969214,  2130969215,  2130969216,
            2130969217,  2130969218,  2130969219,  2130969220,
            2130969221,  2130969222,  2130969223,  2130969224,
            2130969225,  2130969226,  2130969227,  2130969228,
            2130969229,  2130969230,  2130969231,  2130969232,
            2130969233,  2130969234,  2130969235,  2130969236,
            2130969237,  2130969238,  2130969239,  2130969240,
            2130969241,  2130969242,  2130969243,  2130969244,
            2130969245,  2130969246,  2130969247,  2130969249,
            2130969250,  2130969251,  2130969252,  2130969253,
            2130969254,  2130969255,  2130969256,  2130969257,
            2130969260,  2130969261,  2130969265
    };
    public static final int[] styleableT1 = {
            2130968869,  2130969466
    };
    /**
     * The smaller values run to element 28 (16843840), and the large ids start at 2130968634 in
     * position 29. Both positions are higher than in styleableR1 because of the two extra ids at
     * elements 13 and 14.
     */
    public static final int[] styleableU1 = {
             16842948,     16842960,     16842972,     16842996,
             16842997,     16842999,     16843000,     16843001,
             16843002,     16843039,     16843040,     16843071,
             16843072,     16843189,     16843190,     16843551,
             16843552,     16843553,     16843554,     16843555,
             16843556,     16843557,     16843558,     16843559,
             16843560,     16843701,     16843702,     16843770,
             16843840,  2130968634,  2130968637,  2130968672,
            2130968673,  2130968674,  2130968746,  2130968862,
            2130968866,  2130968867,  2130968932,  2130968954,
            2130969058,  2130969059,  2130969060,  2130969061,
            2130969062,  2130969063,  2130969064,  2130969065,
            2130969066,  2130969067,  2130969068,  2130969069,
            2130969070,  2130969072,  2130969073,  2130969074,
            2130969075,  2130969076,  2130969097,  2130969202,
            2130969203,  2130969204,  2130969205,  2130969206,
            2130969207,  2130969208,  2130969209,  2130969210,
            2130969211,  2130969212,  2130969213,  2130969214,
            2130969215,  2130969216,  2130969217,  2130969218,
            2130969219,  2130969221,  2130969222,  2130969223,
            2130969224,  2130969225,  2130969226,  2130969227,
            2130969228,  2130969229,  2130969230,  2130969231,
            2130969232,  2130969233,  2130969234,  2130969235,
            2130969236,  2130969237,  2130969238,  2130969239,
            2130969240,  2130969241,  2130969242,  2130969244,
            2130969245,  2130969246,  2130969247,  2130969249,
            2130969250,  2130969251,  2130969252,  2130969253,
            2130969254,  2130969255,  2130969256,  2130969257,
            2130969260,  2130969265,  2130969407,  2130969408,
            2130969453,  2130969461,  2130969467,  2130969493,
            2130969804,  2130969806
    };
    public static final int[] styleableV1 = {
            2130969186,  2130969610
    };
    public static final int[] styleableW1 = {
             16842931,  2130969197,  2130969198,  2130969199,
            2130969248,  2130969258,  2130969259
    };
    public static final int[] styleableX1 = {
             2130968644,  2130968909,  2130968910,  2130968911,
            2130968912,  2130968913,  2130968914,  2130968916,
            2130968917,  2130968918,  2130969354
    };
    public static final int[] styleableY1 = {
             2130968642,  2130968643,  2130968671,  2130968817,
            2130968959,  2130969094,  2130969578,  2130969740
    };
    /**
     * A single-entry array holding 2130968976, an id that occurs in many other arrays at different
     * positions. It is element 12 of styleableLowerA, 3 of styleableLowerK, 2 of styleableH, 1 of
     * styleableA1 and 4 of styleableE1Upper.
     */
    public static final int[] styleableZ1 = {
             2130968976
    };
    public static final int[] styleableA1 = {
             2130968808,  2130968976,  2130969018,  2130969019,
            2130969107,  2130969556,  2130969561
    };
    public static final int[] styleableB1 = {
             2130968675,  2130968676
    };
    /**
     * 17 entries with no id in common with styleableE1. Swapping one array for the other would
     * make every position select an unrelated value rather than fail.
     */
    public static final int[] styleableE1Upper = {
             16842766,  2130968663,  2130968664,  2130968690,
            2130968976,  2130968994,  2130969033,  2130969034,
            2130969107,  2130969119,  2130969346,  2130969487,
            2130969513,  2130969538,  2130969546,  2130969556,
            2130969814
    };
    /**
     * Holds one id, 2130968675, which is also element 0 of styleableB1. Position 0 is the only
     * valid index.
     */
    public static final int[] styleableU1Upper = {
             2130968675
    };
    public static final int[] styleableW1Upper = {
             2130969175,  2130969271
    };
    public static final int[] styleableX1Upper = {
             2130969079,  2130969080,  2130969081,  2130969082,
            2130969083,  2130969084,  2130969085
    };
    public static final int[] styleableY1Upper = {
             16844082,     16844083,     16844095,     16844143,
             16844144,  2130969077,  2130969086,  2130969087,
            2130969088,  2130969811
    };
    public static final int[] styleableZ1Upper = {
             16843017,     16843264,  2130969091
    };
    /**
     * styleableE2 is this array without its middle id. 16842961 is therefore element 2 here but
     * element 1 there.
     */
    public static final int[] styleableD2 = {
             16842755,     16842960,     16842961
    };
    public static final int[] styleableE2 = {
             16842755,     16842961
    };
    public static final int[] styleableF2 = {
             16843165,     16843166,     16843169,     16843170,
             16843171,     16843172,     16843265,     16843275,
             16844048,     16844049,     16844050,     16844051
    };
    public static final int[] styleableG2 = {
             16843173,     16844052
    };
    public static final int[] styleableH2 = {
         2130968632,  2130968687,  2130968709,  2130968885,
        2130968906,  2130969135,  2130969136,  2130969137,
        2130969138,  2130969436,  2130969515,  2130969516,
        2130969517,  2130969828
    };
    public static final int[] styleableI2 = {
         2130969293,  2130969294,  2130969295,  2130969438,
        2130969440,  2130969441,  2130969444
    };
    public static final int[] styleableJ2 = {
             16843551,     16843552,     16843553,     16843554,
             16843555,     16843556,     16843557,     16843558,
             16843559,     16843560,     16843770,     16843840,
        2130968908,  2130969093,  2130969407,  2130969409,
        2130969802,  2130969804,  2130969806
    };
    /**
     * styleableK2 and styleableM2 share their first 16 entries, then differ: this array ends with
     * 2130969830 to 2130969834, styleableM2 with 2130969829 to 2130969833. 2130969830 is element
     * 16 here and 17 there. Both arrays have 21 entries.
     */
    public static final int[] styleableK2 = {
             16843551,     16843554,     16843555,     16843556,
             16843557,     16843558,     16843559,     16843560,
             16843770,     16843840,  2130968908,  2130969093,
         2130969407,  2130969409,  2130969804,  2130969806,
         2130969830,  2130969831,  2130969832,  2130969833,
         2130969834
    };
    public static final int[] styleableL2 = {
        2130968908,     2130968954,  2130969093,  2130969184,
            2130969409,  2130969453,  2130969455,  2130969456,
            2130969457,  2130969458,  2130969572,  2130969804
    };
    public static final int[] styleableM2 = {
             16843551,     16843554,     16843555,     16843556,
             16843557,     16843558,     16843559,     16843560,
             16843770,     16843840,  2130968908,  2130969093,
         2130969407,  2130969409,  2130969804,  2130969806,
         2130969829,  2130969830,  2130969831,  2130969832, 2130969833
    };
    public static final int[] styleableN2 = {
        2130969093,  2130969409,  2130969410,  2130969411,
            2130969426,  2130969428,  2130969429,  2130969808,
            2130969809,  2130969810,  2130969823,  2130969824,
            2130969825
    };
    public static final int[] styleableO2 = {
             16842948,     16842996,     16842997,     16842999,
             16843000,     16843001,     16843002,     16843701,
             16843702,  2130968672,  2130968673,  2130968674,
            2130968746,  2130968866,  2130968867,  2130969097,
            2130969202,  2130969203,  2130969204,  2130969205,
            2130969206,  2130969207,  2130969208,  2130969209,
            2130969210,  2130969211,  2130969212,  2130969213,
            2130969214,  2130969215,  2130969216,  2130969217,
            2130969218,  2130969219,  2130969220,  2130969221,
            2130969222,  2130969223,  2130969224,  2130969225,
            2130969226,  2130969227,  2130969228,  2130969229,
            2130969230,  2130969231,  2130969232,  2130969233,
            2130969234,  2130969235,  2130969237,  2130969238,
            2130969239,  2130969240,  2130969241,  2130969242,
            2130969243,  2130969244,  2130969245,  2130969246,
            2130969247,  2130969249,  2130969250,  2130969251,
            2130969252,  2130969253,  2130969254,  2130969255,
            2130969256,  2130969257,  2130969260,  2130969265,
            2130969345,  2130969349,  2130969356,  2130969360
    };
    public static final int[] styleableP2 = {
             16842927,     16842948,     16843046,     16843047,
             16843048,  2130968943,  2130968948,  2130969350,
            2130969555
    };
    public static final int[] styleableQ2 = {
             16842931,     16842996,     16842997,     16843137
    };
    public static final int[] styleableR2 = {
            2130969139,  2130969143
    };
    public static final int[] styleableS2 = {
             16843436,     16843437
    };
    public static final int[] styleableT2 = {
            2130968656,  2130968657,  2130968658,  2130968659
    };
    public static final int[] styleableU2 = {
            2130969296,  2130969297,  2130969298,  2130969299,
            2130969300,  2130969301
    };
    public static final int[] styleableV2 = {
             16843296,     16843916,  2130969564,  2130969565,
            2130969566,  2130969567
    };
    public static final int[] styleableC2 = {
             16842964,     16843191,     16843192,     16843193,
             16843194,     16843237,  2130968663,  2130968664,
            2130968894,  2130968976,  2130969120,  2130969122,
            2130969123,  2130969124,  2130969127,  2130969128,
            2130969513,  2130969538,  2130969546,  2130969613,
            2130969614,  2130969777
    };
    /**
     * Four entries. 2130969535 and 2130969571 also appear in styleableE1, at positions 4 and 6
     * there against 2 and 3 here.
     */
    public static final int[] styleableX2 = {
             16842766,     2130968752,     2130969535,     2130969571
    };
    public static final int[] styleableC3 = {
             16843277,  2130968919,  2130968920,  2130968921,
            2130968922,  2130969423,  2130969498,  2130969846,
            2130969847,  2130969848
    };
    public static final int[] styleableL3 = {
             16843191,     16843192,     16843193,     16843194,
            2130969156,  2130969168,  2130969169,  2130969176,
            2130969177,  2130969181
    };
    public static final int[] styleableW3 = {
             16843237,  2130968730,  2130968754,  2130968756,
            2130968757,  2130968758,  2130968759,  2130969513,
            2130969538,  2130969546,  2130969604,  2130969613,
            2130969614
    };
    public static final int[] styleableX3 = {
             16843015,  2130968715,  2130968717,  2130968719,
            2130968720,  2130968725,  2130968745,  2130968761,
            2130968997,  2130969004,  2130969816
    };
    public static final int[] styleableI3 = {
             2130969605,  2130969606
    };
    public static final int[]  styleableJ3 = {
            2130968944,  2130968946,  2130968947,  2130968949,
            2130969192
    };
    public static final int[]  styleableK3 = {
            2130968725,  2130969816
    };
    public static final int[]  styleableN3 = {
            2130969538,  2130969546
    };
    public static final int[]  styleableQ3 = {
             2130969743,  2130969744,  2130969745,  2130969795,
            2130969796,  2130969797
    };
    /**
     * styleableV3 differs from this array only in element 0. Positions 1 and 2 select the same two
     * ids in both arrays, while position 0 does not.
     */
    public static final int[]  styleableR3 = {
             16843958,   16844159, 2130969270
    };
    public static final int[]  styleableV3 = {
             16842804,  16844159,  2130969270
    };
    public static final int[]  styleableZ3 = {
            2130968796,  2130969185
    };
    public static final int[] styleableLowerA4 = {
            2130969289,  2130969291,  2130969416,  2130969622,
            2130969763
    };
    public static final int[] styleableG4 = {
             16842766,     16842960,     16843156,     16843230,
             16843231,     16843232
    };
    /**
     * 24 entries; one row of the initializer holds five values instead of four, so counting by
     * rows alone gives the wrong length. The 13 smaller values fill positions 0 to 12.
     */
    public static final int[] styleableH4 = {
             16842754,     16842766,     16842960,     16843014,
             16843156,     16843230,     16843231,     16843233,
             16843234,     16843235,     16843236,     16843237,
             16843375,  2130968591,  2130968611,  2130968613,
            2130968631,  2130968870,  2130969127,  2130969128, 2130969425,
             2130969553,  2130969785
    };
    public static final int[] styleableI4 = {
             16842926,     16843052,     16843053,     16843054,
             16843055,     16843056,     16843057,  2130969486,
            2130969615
    };
    public static final int[] styleableJ4 = {
        2130969361,  2130969362,  2130969363,  2130969364,
        2130969365,  2130969366
    };
    public static final int[] styleableK4 = {
        2130968634,  2130968637,  2130968954,  2130969406,
        2130969408,  2130969453,  2130969491,  2130969492,
        2130969493,  2130969804
    };
    public static final int[] styleableL4 = {
        2130969427,  2130969430
    };
    public static final int[] styleableM4 = {
        2130968640,  2130968907,  2130969194,  2130969367,
        2130969407,  2130969557
    };
    public static final int[] styleableN4 = {
        2130968923,  2130969195
    };
    public static final int[] styleableO4 = {
        2130969671,  2130969672,  2130969673
    };
    public static final int[] styleableP4 = {
             16843093,     16843097,     16843173,  2130969292,  2130969538
    };
    public static final int[] styleableV4 = {
        2130968663,  2130968976,  2130969154,  2130969155,
        2130969160,  2130969161,  2130969165,  2130969166,
        2130969167,  2130969179,  2130969180,  2130969181,
        2130969190,  2130969351
    };
    public static final int[] styleableK4Upper = {
        2130969100,  2130969163,  2130969353,  2130969438,
        2130969444
    };
    /**
     * 35 entries (eight rows of four plus three), so positions 0 to 34 are valid. Element 0 is the
     * same id that forms the whole of styleableLowerB.
     */
    public static final int[] styleableL4Upper = {
             16842931,     16842964,     16842973,     16843039,
        2130968693,  2130968946,  2130968947,  2130968965,
        2130968976,  2130969100,  2130969155,  2130969157,
        2130969159,  2130969160,  2130969161,  2130969162,
        2130969167,  2130969168,  2130969169,  2130969170,
        2130969171,  2130969172,  2130969173,  2130969174,
        2130969178,  2130969181,  2130969182,  2130969351,
        2130969538,  2130969546,  2130969616,  2130969617,
        2130969618,  2130969619,  2130969786
    };
    public static final int[] styleableM4Upper = {
        2130968793,  2130969670
    };
    public static final int[] styleableN4Upper = {
        2130968645,  2130968951,  2130968952,  2130968953,
        2130969269,  2130969341,  2130969348,  2130969412,
        2130969421,  2130969432,  2130969514,  2130969586,
        2130969587,  2130969588,  2130969589,  2130969590,
        2130969787,  2130969788,  2130969789
    };
    public static final int[] styleableO4Upper = {
             16843126,     16843465,  2130969435
    };
    public static final int[] styleableP4Upper = {
        2130969601
    };
    public static final int[] styleableQ4 = {
             16842972,     16843551,  2130969236,  2130969407,  2130969826
    };
    public static final int[] styleableR4 = {
        2130969324
    };
    public static final int[] styleableT4 = {
        2130969358,  2130969818
    };
    public static final int[] styleableU4 = {
        2130969437,  2130969443
    };
    public static final int[] styleableV4Upper = {
             16842948,     16842987,     16842993,  2130969035,
        2130969036,  2130969037,  2130969038,  2130969039,
        2130969196,  2130969512,  2130969577,  2130969592
    };
    public static final int[] styleableW4 = {
        2130969148
    };
    public static final int[] styleableX4 = {
        2130968682
    };
    public static final int[] styleableZ4 = {
             16842804,     16843087,     16843088,  2130968924,
        2130968926,  2130968976,  2130969090,  2130969108,
        2130969416,  2130969613,  2130969614,  2130969761
    };
    /**
     * 27 entries, positions 0 to 26, with seven smaller values first and 20 large ones after.
     */
    public static final int[] styleableLowerA5 = {
             16842804,     16842970,     16843039,     16843087,
             16843088,     16843296,     16843364,  2130968635,
        2130968636,  2130968647,  2130968798,  2130968860,
        2130968925,  2130969096,  2130969100,  2130969108,
        2130969129,  2130969193,  2130969494,  2130969495,
        2130969523,  2130969524,  2130969525,  2130969620,
        2130969629,  2130969815,  2130969827
    };
    public static final int[] styleableLowerB5 = {
         2130968889,  2130968890,  2130968891,  2130968892,
        2130968893,  2130968895,  2130968896,  2130968897,
        2130968898,  2130968899
    };
    public static final int[] styleableM5 = {
        2130968877,  2130968878,  2130968879,  2130968880,
            2130968881,  2130968882,  2130968883,  2130969538,
            2130969546,  2130969613,  2130969614
    };
    public static final int[] styleableN5 = {
             16843039,     16843040,     16843840,   2130968663,
            2130968677,  2130968888,  2130969538,  2130969546
    };
    public static final int[] styleableT5 = {
             16842766,     16842788,     16843078,     16843486,
            16843487,  2130969098,  2130969099,  2130969188,
            2130969189,  2130969359,  2130969741,  2130969742,
            2130969746,  2130969747,  2130969748,  2130969752,
            2130969753,  2130969754,  2130969758,  2130969791,
            2130969792,  2130969793,  2130969798
    };
    public static final int[] styleableU5 = {
         2130969574,  2130969575,  2130969576
    };
    /**
     * The comma after the last value is allowed in a Java array initializer and adds no element.
     * This array therefore has 10 entries, not 11, and its last valid position is 9.
     */
    public static final int[] styleableV5 = {
             16843039,  2130968612,  2130968638,  2130968660,
            2130968663,  2130968664,  2130968976,  2130969342,
            2130969538,  2130969546,
    };
    public static final int[] styleableG5 = {
        16842930,   16843126,   16843131,  16843362,  2130969470
    };
    public static final int[] styleableH5 = {
        16842960,  2130968868
    };
    public static final int[] styleableI5 = {
        16843036,     16843156,     16843157,     16843158,
        16843532,     16843533
    };
    public static final int[] styleableJ5 = {
        16843161
    };
    public static final int[] styleableK5 = {
        2130968927
    };
    public static final int[] styleableL5 = {
        16843044,   16843045,   16843074,  2130969559,  2130969585,  2130969633,
        2130969634,  2130969638,  2130969749,  2130969750,  2130969751,  2130969790,
        2130969800, 2130969801
    };
    public static final int[] styleableM5Upper = {
        2130969816
    };
    public static final int[] styleableN5Upper = {
        16842754,   16842994,   16843087
    };
    /**
     * 27 ascending ids, all large. 2130969663 and 2130969666 are not among them, so the ids after
     * each gap sit one place lower than a count from 2130969641 would predict. For example,
     * 2130969669 is element 26, not 28.
     */
    public static final int[] styleableO5 = {
        2130969641,  2130969642,  2130969643,  2130969644,  2130969645,  2130969646,
        2130969647,  2130969648,  2130969649,  2130969650,  2130969651,  2130969652,
        2130969653,  2130969654,  2130969655,  2130969656,  2130969657,  2130969658,
        2130969659,  2130969660,  2130969661,  2130969662,  2130969664,  2130969665,
        2130969667,  2130969668,  2130969669
    };
    /**
     * 16 entries. The first twelve are the smaller values, and the last four repeat the tail of
     * styleableLowerR at positions 12 to 15.
     */
    public static final int[] styleableP5 = {
        16842901,  16842902,  16842903,  16842904,  16842906,  16842907,
        16843105,  16843106,  16843107,  16843108,  16843692,  16844165,
        2130969078, 2130969087, 2130969674, 2130969729
    };
    public static final int[] styleableD6 = {
        2130969724
    };
    /**
     * 72 entries (twelve rows of six) in ascending order, so positions 0 to 71 are valid. That
     * upper bound equals the largest position constant, attrIdLowerX7 = 71. The seven smaller
     * values occupy positions 0 to 6.
     */
    public static final int[] styleableF6 = {
        16842766,  16842906,  16843039,  16843071,  16843088,  16843095,
        16843098,  2130968698,  2130968699,  2130968700,  2130968701,  2130968702,
        2130968703,  2130968704,  2130968705,  2130968706,  2130968707,  2130968708,
        2130968900,  2130968901,  2130968902,  2130968903,  2130968904,  2130968905,
        2130968984,  2130968985,  2130968986,  2130968987,  2130968988,  2130968989,
        2130968990,  2130968991,  2130968998,  2130968999,  2130969000,  2130969001,
        2130969002,  2130969003,  2130969005,  2130969006,  2130969009,  2130969102,
        2130969103,  2130969104,  2130969105,  2130969111,  2130969112,  2130969113,
        2130969114,  2130969448,  2130969449,  2130969450,  2130969451,  2130969452,
        2130969463,  2130969464,  2130969465,  2130969483,  2130969484,  2130969485,
        2130969538,  2130969546,  2130969594,  2130969595,  2130969596,  2130969597,
        2130969598,  2130969599,  2130969600,  2130969626,  2130969627,  2130969628
    };
    public static final int[] styleableY7 = {
        16842804,  2130968992,  2130968993
    };
    /**
     * 30 entries laid out twelve to a row with six in the last row, so positions 0 to 29 are
     * valid.
     */
    public static final int[] styleableC7 = {
        16842927,  16843072,  2130968716,  2130968806,  2130968807,  2130968871,  2130968872,  2130968873,  2130968874,  2130968875,  2130968876,  2130969288,
        2130969290,  2130969343,  2130969351,  2130969414,  2130969415,  2130969470,  2130969621,  2130969623,  2130969624,  2130969762,  2130969766,  2130969767,
        2130969768,  2130969769,  2130969770,  2130969771,  2130969773,  2130969774
    };
    /**
     * Ends with a comma like styleableV5, which adds nothing: the array has 8 entries, positions 0
     * to 7.
     */
    public static final int[] styleableD7 = {
        16842804,  16842904,  16842965,  16842998,  16843071,  16843072,  16843087,  2130968663,
    };
    /**
     * Holds the same run of smaller values as the start of styleableJ2 without its first id,
     * 16843551. Each shared id is therefore one position lower here than in styleableJ2. The array
     * closes with 2130969802 at position 11.
     */
    public static final int[] styleableE7 = {
        16843552,  16843553,  16843554,  16843555,  16843556,  16843557,  16843558,  16843559,
        16843560,  16843770,  16843840,  2130969802
    };
    public static final int[] styleableF7 = {
        16842960,  2130968653,  2130968864,  2130968865,  2130968970,  2130969195,  2130969404,  2130969453,
        2130969593,  2130969803,  2130969805
    };
    public static final int[] styleableG7 = {
        2130968868,  2130969507,  2130969508,  2130969509,  2130969510
    };
    public static final int[] styleableH7 = {
        16842752,  16842970,  2130969439,  2130969442,  2130969739
    };
    public static final int[] styleableI7 = {
        16842964,  2130968663,  2130968664
    };
    public static final int[] styleableJ7 = {
        16842948
    };
    /**
     * Three entries, so positions 0 to 2. Like every array here, its length is fixed once it is
     * created and cannot grow.
     */
    public static final int[] styleableK7 = {
        16842960,  16842994,  16842995
    };
}
