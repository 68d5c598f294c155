/*
 * ReadType over an EventLocationType; getName is the location's bare name, without the prefix the
 * other read and write types add.
 */
package PrineVia;

public class EventReadType
implements ReadType
{
    private final EventLocationType location;

    public EventReadType(final EventLocationType location)
    {
        this.location = location;
    }

    public EventLocationType getLocation()
    {
        return location;
    }

    public String getName()
    {
        return location.getName();
    }
}
