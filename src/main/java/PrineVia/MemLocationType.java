/*
 * Names a Mem location; getName returns the constructor's name as given.
 */
package PrineVia;

public class MemLocationType implements LocationType
{
	private final String name;

	public MemLocationType(final String name)
	{
		this.name = name;
	}

	@Override
	public String getName()
	{
		return name;
	}
}
