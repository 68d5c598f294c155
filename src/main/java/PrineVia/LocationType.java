/*
 * An interface whose only member, getName, returns a String.
 */
package PrineVia;

public interface LocationType
{
    String getName();
}
