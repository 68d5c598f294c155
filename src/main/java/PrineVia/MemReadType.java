/*
 * ReadType over a MemLocationType; getName prefixes "read ", so location "x" gives "read x".
 */
package PrineVia;

public class MemReadType implements ReadType
{
	private final MemLocationType location;

	public MemReadType(final MemLocationType location)
	{
		this.location = location;
	}

	public MemLocationType getLocation()
	{
		return location;
	}

	@Override
	public String getName()
	{
		return "read " + location.getName();
	}
}
