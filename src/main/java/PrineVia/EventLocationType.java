/*
 * Names an event location; getName returns the name given to the constructor unchanged.
 */
package PrineVia;

public class EventLocationType
implements LocationType
{
    private final String name;

    public EventLocationType(final String name)
    {
        this.name = name;
    }

    @Override
    public String getName()
    {
        return name;
    }
}
