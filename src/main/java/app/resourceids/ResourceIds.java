/*
 * Three fixed int constants, with no logic, for other code to reference.
 */
package app.resourceids;

// Attribute resource ids
public abstract class ResourceIds {
    public final static int firstId = 2130968630;
    public final static int secondId = 2130969187;
    public final static int thirdId = 2130969422;
}
