/*
 * Mutable node that Filter.render walks recursively; a node with no key contributes only its
 * children, and all of a node's parts are joined by its aggregation.
 */
package com.ralnoro.services.information;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of a filter expression: an optional comparison of its own (key, relation, value) and child
 * nodes, all joined by the node's aggregation (Filter.AND by default). A node with neither means no
 * condition.
 */
public class FilterComponent implements Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * A null key means no own comparison; the relation defaults to 0, which is Filter.EQUAL.
	 */
	private String key;
	private int relation;
	private String value;
	private int aggregation = Filter.AND;
	private final List<FilterComponent> components = new ArrayList<>();

	public FilterComponent()
	{
	}

	public FilterComponent(String key, int relation, String value)
	{
		setFilter(key, relation, value);
	}

	public void setFilter(String key, int relation, String value)
	{
		this.key = key;
		this.relation = relation;
		this.value = value;
	}

	public void addComponent(FilterComponent component)
	{
		components.add(component);
	}

	public void setAggregation(int aggregation)
	{
		this.aggregation = aggregation;
	}

	public String getKey()
	{
		return key;
	}

	public int getRelation()
	{
		return relation;
	}

	public String getValue()
	{
		return value;
	}

	public int getAggregation()
	{
		return aggregation;
	}

	public List<FilterComponent> getComponents()
	{
		// Returns the live list, so additions made through it reach the rendered filter just as
		// addComponent does.
		return components;
	}
}
