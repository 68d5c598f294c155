/*
 * WriteType over a MemLocationType; getName prefixes "write ", so location "x" gives "write x".
 */
package PrineVia;

public class MemWriteType implements WriteType
{
	private final MemLocationType location;

	public MemWriteType(final MemLocationType location)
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
		return "write " + location.getName();
	}
}
