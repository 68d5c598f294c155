/*
 * Each action on a transition line is shown by its getName text.
 */
package PrineVia;

public interface WriteType
{
    String getName();
}
