// Stand-in for the metadata server: a repository, the in-memory store of its objects. Finding runs
// the XMLSelect query through javax.xml.xpath over a DOM view of each candidate (its attributes and,
// as many steps deep as the query goes, its associations), after rewriting what XPath lacks: AND/OR
// in capitals, the "=:" prefix match and an apostrophe (&apos;) inside a quoted value.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdRepository;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class MdRepositoryImpl implements MdRepository {

	/** Stands for an apostrophe of a value while the query is split at its quotes. */
	private static final char APOSTROPHE = '\uE000';
	private static final Pattern PREFIX_MATCH = Pattern.compile("(.*?)(@[\\w.]+)\\s*=:\\s*$", Pattern.DOTALL);

	private final String id;
	private final String name;
	private final Map<String, RootImpl> objects = new LinkedHashMap<>();
	private final TreeImpl rootTree;
	private int counter;

	MdRepositoryImpl(String id, String name) {
		this.id = id;
		this.name = name;
		rootTree = new TreeImpl();
		register(rootTree, "Root");
		rootTree.setPublicType("Folder");
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Tree getRootTree() {
		return rootTree;
	}

	/** The object of the metadata type, of its own class where the stand-in has one. */
	protected RootImpl newObject(String metadataType) {
		switch (metadataType) {
			case "Tree":
				return new TreeImpl();
			case "Location":
				return new LocationImpl();
			case "ServerComponent":
				return new ServerComponentImpl();
			case "LogicalServer":
				return new LogicalServerImpl();
			case "TCPIPConnection":
				return new TCPIPConnectionImpl();
			case "Property":
				return new PropertyImpl();
			case "Prototype":
				return new PrototypeImpl();
			case "PrototypeProperty":
				return new PrototypePropertyImpl();
			default:
				return new RootImpl(metadataType);
		}
	}

	public Root createObject(String objectName, String metadataType) throws MdException {
		if (metadataType == null || metadataType.isEmpty()) {
			throw new MdException("A metadata type is needed to create an object.");
		}
		RootImpl object = newObject(metadataType);
		register(object, objectName);
		return object;
	}

	private synchronized void register(RootImpl object, String objectName) {
		object.setAttribute("Id", String.format("%s.%s%06X", id, object.getCMetadataType().substring(0, 2).toUpperCase(), ++counter));
		object.setName(objectName);
		object.repository = this;
		objects.put(object.getId(), object);
	}

	synchronized void remove(RootImpl object) {
		objects.remove(object.getId());
		for (RootImpl other : objects.values()) {
			for (AssociationListImpl list : other.associations.values()) {
				while (list.contains(object)) {
					list.rawRemove(object);
				}
			}
		}
		object.associations.clear();
		object.repository = null;
	}

	public synchronized List<Root> find(String metadataType, String xmlSelect) throws MdException {
		List<Root> result = new ArrayList<>();
		List<RootImpl> candidates = new ArrayList<>();
		for (RootImpl object : objects.values()) {
			if (metadataType == null || metadataType.isEmpty() || metadataType.equals(object.getCMetadataType())) {
				candidates.add(object);
			}
		}
		String expression = selectExpression(xmlSelect);
		if (expression == null) {
			result.addAll(candidates);
			return result;
		}
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element top = doc.createElement("Objects");
			doc.appendChild(top);
			Map<Object, RootImpl> byElement = new IdentityHashMap<>();
			int depth = expression.length() - expression.replace("/", "").length(); // a step has a "/"
			for (RootImpl candidate : candidates) {
				Element element = view(doc, candidate, depth, new HashSet<>());
				top.appendChild(element);
				byElement.put(element, candidate);
			}
			NodeList selected = (NodeList) XPathFactory.newInstance().newXPath()
					.evaluate(toXPath(expression), top, XPathConstants.NODESET);
			for (int i = 0; i < selected.getLength(); i++) {
				RootImpl object = byElement.get(selected.item(i));
				if (object != null && !result.contains(object)) {
					result.add(object);
				}
			}
			return result;
		} catch (Exception e) {
			throw new MdException("The XMLSelect query cannot be run: " + xmlSelect + " (" + e.getMessage() + ")");
		}
	}

	/** The Search (or search) text of an XMLSelect element; null when it selects everything. */
	private static String selectExpression(String xmlSelect) throws MdException {
		if (xmlSelect == null || xmlSelect.isBlank()) {
			return null;
		}
		try {
			Element select = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(
					new StringReader(xmlSelect.replace("&apos;", String.valueOf(APOSTROPHE))))).getDocumentElement();
			String search = select.hasAttribute("Search") ? select.getAttribute("Search") : select.getAttribute("search");
			return search.isBlank() ? null : search;
		} catch (Exception e) {
			throw new MdException("Not an XMLSelect element: " + xmlSelect);
		}
	}

	/**
	 * Rewrites the XMLSelect dialect into XPath, outside quoted strings only; a quoted value with an
	 * apostrophe becomes a concat of its pieces.
	 */
	private static String toXPath(String expression) {
		String[] parts = expression.split("'", -1);
		boolean closePrefixMatch = false;
		for (int i = 0; i < parts.length; i += 2) {
			String part = parts[i];
			if (closePrefixMatch) {
				part = ")" + part;
				closePrefixMatch = false;
			}
			part = part.replaceAll("\\bAND\\b", "and").replaceAll("\\bOR\\b", "or");
			Matcher prefix = PREFIX_MATCH.matcher(part);
			if (prefix.matches() && i + 1 < parts.length) {
				part = prefix.group(1) + "starts-with(" + prefix.group(2) + ",";
				closePrefixMatch = true;
			}
			parts[i] = part;
		}
		for (int i = 1; i + 1 < parts.length; i += 2) {
			String[] pieces = parts[i].split(String.valueOf(APOSTROPHE), -1);
			if (pieces.length > 1) {
				parts[i - 1] += "concat(";
				parts[i] = String.join("',\"'\",'", pieces);
				parts[i + 1] = ")" + parts[i + 1];
			}
		}
		return String.join("'", parts);
	}

	/** The object as an element: its attributes, and its associations as child elements. */
	private static Element view(Document doc, RootImpl object, int depth, Set<RootImpl> chain) {
		Element element = doc.createElement(object.getCMetadataType());
		synchronized (object) {
			object.attributes.forEach(element::setAttribute);
		}
		if (depth > 0) {
			chain.add(object);
			for (Map.Entry<String, AssociationListImpl> association : object.associations.entrySet()) {
				Element list = doc.createElement(association.getKey());
				for (Object other : association.getValue()) {
					if (other instanceof RootImpl && !chain.contains(other)) {
						list.appendChild(view(doc, (RootImpl) other, depth - 1, chain));
					}
				}
				element.appendChild(list);
			}
			chain.remove(object);
		}
		return element;
	}
}
