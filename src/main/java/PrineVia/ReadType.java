/*
 * An interface whose only member, getName, returns a String.
 */
package PrineVia;

public interface ReadType
{
    String getName();
}
