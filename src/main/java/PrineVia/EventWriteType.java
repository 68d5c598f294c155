/*
 * WriteType over an EventLocationType; getName puts "gen " before the location's name, so location
 * "e1" gives "gen e1".
 */
package PrineVia;

public class EventWriteType
implements WriteType
{
    private final EventLocationType location;

    public EventWriteType(final EventLocationType location)
    {
        this.location = location;
    }

    public EventLocationType getLocation()
    {
        return location;
    }

    public String getName()
    {
        return "gen " + location.getName();
    }
}
