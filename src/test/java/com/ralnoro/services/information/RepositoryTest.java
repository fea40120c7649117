/*
 * Tests repository behaviour on an in-memory metadata server. Covered are locations that are filed
 * into folders, changed and found again; writes refused on a newer version; how type and name
 * narrow a search; folder trees; and filtered folder views that answer only from what was added to
 * them. setUp builds a fresh server with one "Foundation" repository and a "Places" folder under
 * root before every test, so no test sees objects another test made.
 */
package com.ralnoro.services.information;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.metadata.remote.Location;
import com.ralnoro.metadata.remote.impl.MdServerImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FilteredFolder;
import com.ralnoro.services.information.metadata.FilteredRepository;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.MyResults;
import com.ralnoro.services.information.metadata.OMRLocation;
import com.ralnoro.services.information.metadata.RepositoryMetadata;
import com.ralnoro.util.UsageVersion;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RepositoryTest {

	/**
	 * Set again by setUp before each test.
	 */
	OMRServer server;
	OMRRepository repo;
	FolderInterface places;

	@BeforeEach
	void setUp() throws Exception {
		MdServerImpl md = new MdServerImpl("localhost");
		md.createRepository("Foundation");
		server = new OMRServer(md);
		repo = (OMRRepository) server.getFoundationRepository();
		places = server.getRootFolder().makeSubfolder("Places");
	}

	/**
	 * A null type leaves the type unset, so objects of any type whose Name equals the given text
	 * match.
	 */
	private static Filter byName(String type, String name) {
		Filter filter = new Filter();
		filter.setType(type);
		filter.setFilterComponent(new FilterComponent("Name", Filter.EQUAL, name));
		return filter;
	}

	@Test
	void locationIsFiledSetAndFoundAgain() throws Exception {
		// Passing a folder to the constructor files the new location there. That is why the
		// folder's first item and the location's parent both point at "Places" below.
		OMRLocation hq = new OMRLocation(repo, "HQ", places);
		hq.setAddress("1 Main St");
		hq.setArea("North");
		hq.setCity("Springfield");
		hq.setCountry("US");
		hq.setLocationType("Office");
		hq.setPostalCode("12345");
		assertEquals("HQ", ((MetadataInterface) places.getItems().get(0)).getName());
		assertEquals("Places", hq.getParent().getName());

		// The search returns a new wrapper, so the test compares identifiers rather than instances
		// and then checks that every setter reached the stored object.
		List found = repo.search(byName("Location", "HQ"));
		assertEquals(1, found.size());
		OMRLocation again = (OMRLocation) found.get(0);
		assertEquals(hq.getIdentifier(), again.getIdentifier());
		assertEquals(List.of("1 Main St", "North", "Springfield", "US", "Office", "12345"), List.of(again.getAddress(),
				again.getArea(), again.getCity(), again.getCountry(), again.getLocationType(), again.getPostalCode()));
	}

	@Test
	void locationOfANewerVersionIsReadOnly() throws Exception {
		Location future = (Location) repo.createMetadata("Future", "Location");
		// Version 2.0 is newer than OMRLocation writes. The wrapper still reads the city, but a
		// write throws with the stored version in its message and leaves the underlying value
		// unchanged.
		future.setUsageVersion(new UsageVersion(2, 0).encode());
		future.setCity("Elsewhere");
		OMRLocation wrapper = new OMRLocation(future);
		assertEquals("Elsewhere", wrapper.getCity());
		VersionIncompatibleException e = assertThrows(VersionIncompatibleException.class, () -> wrapper.setCity("Here"));
		assertTrue(e.getMessage().contains("2.0"));
		assertEquals("Elsewhere", future.getCity());
	}

	@Test
	void plainFilterFindsByTypeAndName() throws Exception {
		new OMRLocation(repo, "HQ", places);
		new OMRLocation(repo, "Branch", places);
		// A folder also named "HQ" is what separates a typed search from an untyped one below.
		server.getRootFolder().makeSubfolder("HQ");

		assertEquals(1, server.search(byName("Location", "HQ")).size());
		// Without a type, the location HQ and the folder HQ both match, giving 2. Branch never
		// matches.
		assertEquals(2, repo.search(byName(null, "HQ")).size());
		// A type with no filter component matches every object of that type: HQ and Branch.
		Filter everyLocation = new Filter();
		everyLocation.setType("Location");
		assertEquals(2, repo.search(everyLocation).size());

		// A DAV property name has no XML select form. The filter reports UNSUPPORTED for it, and
		// the repository search refuses it with ServiceException.
		Filter dav = new Filter("{DAV:}displayname", Filter.EQUAL, "HQ");
		dav.setType("Location");
		assertEquals(Filter.UNSUPPORTED, dav.getXMLSelectString());
		assertThrows(ServiceException.class, () -> repo.search(dav));
	}

	@Test
	void foldersHoldSubfoldersAndItems() throws Exception {
		FolderInterface root = server.getRootFolder();
		FolderInterface sub = places.makeSubfolder("Europe");
		// getSubfolder returns a new wrapper, so identifiers are compared. An unknown name gives
		// null.
		assertEquals(sub.getIdentifier(), places.getSubfolder("Europe").getIdentifier());
		assertNull(places.getSubfolder("Asia"));
		assertEquals("Places", ((FolderInterface) root.getSubfolders().get(0)).getName());

		// Made with no folder and filed afterwards; addItem also sets the parent, as the last
		// assertion shows.
		OMRLocation paris = new OMRLocation(repo, "Paris", null);
		sub.addItem(paris);
		List items = sub.getItems();
		assertEquals(1, items.size());
		assertInstanceOf(OMRLocation.class, items.get(0));
		assertEquals("Europe", paris.getParent().getName());
	}

	@Test
	void filteredFoldersAnswerFromWhatTheyHold() throws Exception {
		OMRLocation hq = new OMRLocation(repo, "HQ", places);
		// Kept as a Folder so it can be added both as an item and as a subfolder, and so later
		// assertSame checks can compare the instance.
		Folder annex = (Folder) places.makeSubfolder("Annex");
		FilteredRepository results = new FilteredRepository(repo);
		FilteredFolder folder = new FilteredFolder(results, places);
		// Registering the filtered folder with the results is what lets results find it by name
		// and makes the folder report results as its parent.
		results.addSubfolder(folder);
		for (int search = 0; search < 2; search++) { // the second search finds the same object again
			for (Object found : repo.search(byName("Location", "HQ"))) {
				folder.addLocalItem((MetadataInterface) found);
			}
		}
		folder.addLocalItem(annex);
		folder.addSubfolder(annex);

		// HQ was added twice and the annex once, yet there are two items, so an item already held
		// is not added again.
		assertEquals(2, folder.getItems().size());
		// The lowercase type name still finds the one location.
		assertEquals(1, folder.getItems("location").size());
		assertEquals(1, folder.getItems(OMRLocation.class).size());
		assertEquals(hq.getIdentifier(), ((MetadataInterface) folder.getItem("HQ")).getIdentifier());
		assertNotNull(folder.getItem("HQ", "Location"));
		// A matching name with a type the item does not have gives null.
		assertNull(folder.getItem("HQ", "Folder"));
		assertNotNull(folder.getItem("Annex", Folder.class));
		// getSubfolder hands back the very instance that was added.
		assertSame(annex, folder.getSubfolder("Annex"));
		assertSame(results, folder.getParent());
		// Name and repository id come from the wrapped "Places" folder, while the type is the
		// filtered folder's own.
		assertEquals("Places", folder.getName());
		assertEquals(places.getReposId(), folder.getReposId());
		assertEquals("FilteredFolder", folder.getType());
		assertSame(folder, results.getSubfolder("Places"));
		// The filtered repository is named after the wrapped repository and its server host.
		assertEquals("omi://localhost/Foundation", results.getName());
		assertEquals(repo.getDefaultRepositoryId(), results.getReposId());
		assertSame(repo, results.getRepository());
	}

	@Test
	void personalFoldersStayUnboundWithoutADavStore() throws Exception {
		// A new MyResults starts empty. With no DAV store behind it, adding an item fails with
		// ServiceException.
		MyResults results = new MyResults();
		assertTrue(results.getItems().isEmpty());
		assertThrows(ServiceException.class, () -> results.addItem(new RepositoryMetadata("r", "id")));
	}

	@Test
	void repositoryMetadataNamesTheRepository() throws Exception {
		// The name and id are kept exactly as given; here the id is the repository's own unique
		// id.
		RepositoryMetadata metadata = new RepositoryMetadata("Foundation", repo.getUniqueId());
		assertEquals("Foundation", metadata.getName());
		assertEquals(repo.getUniqueId(), metadata.getReposId());
	}
}
