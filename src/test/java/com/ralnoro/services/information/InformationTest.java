/*
 * Tests small value types of the information service: access control template entries and
 * authorizations with their printed forms, chained association path steps, a folder model over an
 * in-memory metadata server, and path URLs that parse and print back. Most objects are built
 * directly. Only the folder-model test needs an MdServerImpl with a "Foundation" repository
 * wrapped in an OMRServer.
 */
package com.ralnoro.services.information;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.metadata.remote.impl.MdServerImpl;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.sasfolders.AbstractFolderModel2;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.ModelConfiguration;
import java.util.List;
import org.junit.jupiter.api.Test;

class InformationTest {

	@Test
	void accessRecordsKeepAndPrintTheirValues() throws Exception {
		// A non-empty fourth argument puts an asterisk in front of the printed form, and the next
		// assertion shows an empty one does not. The three fields are joined with two spaces.
		assertEquals("*AccessControlTemplate/A1  Default  All users", new ACTEntry("A1", "Default", "All users", "x").toString());
		assertFalse(new ACTEntry("A1", "N", "D", "").toString().startsWith("*"));

		// The suffix after the type word shows the source: "!" for explicit here, "*" for an
		// access control template and "-" for indirect further down.
		Authorization grant = new Authorization("User", "ann", "Read", Authorization.AUTHSOURCE_EXPLICIT,
				Authorization.AUTHTYPE_GRANT, "");
		assertTrue(grant.isAuthorized());
		assertEquals("ann Read Grant!", grant.toString());
		Authorization deny = new Authorization("Group", "staff", "Write", Authorization.AUTHSOURCE_ACT,
				Authorization.AUTHTYPE_DENY, null);
		assertFalse(deny.isAuthorized());
		assertEquals("staff Write Deny*", deny.toString());
		// Changing the source after construction changes the suffix, so toString reads the current
		// source each time it is called.
		deny.setAuthSource(Authorization.AUTHSOURCE_INDIRECT);
		assertTrue(deny.toString().endsWith("Deny-"));
		assertTrue(new Authorization("grant", "c").isAuthorized());
	}

	@Test
	void associationPathsChainTheirSteps() {
		AssociationPathComponent first = new AssociationPathComponent("Trees", "Tree");
		AssociationPathComponent second = new AssociationPathComponent();
		// ALL_TYPES stands where a type name would go. The last step in a chain reports no next
		// step.
		second.setAssociationPath("ParentTree", AssociationPathComponent.ALL_TYPES);
		first.setNextAssociationPath(second);
		assertEquals("ParentTree", first.getNextAssociationPath().getAssociationName());
		assertNull(second.getNextAssociationPath());
	}

	@Test
	void folderModelGivesItsRootFolderNode() throws Exception {
		MdServerImpl md = new MdServerImpl("localhost");
		md.createRepository("Foundation");
		OMRServer server = new OMRServer(md);
		server.getRootFolder().makeSubfolder("Shared Data");
		server.getRootFolder().makeSubfolder("Users");
		// The location goes in as an item and not as a subfolder, so the child count below is two:
		// only the two subfolders are counted.
		server.getRootFolder().addItem(new com.ralnoro.services.information.metadata.OMRLocation(
				server.getFoundationRepository(), "HQ", null));

		// An empty anonymous subclass is enough to build the model over the server.
		AbstractFolderModel2 model = new AbstractFolderModel2(server) { };
		FolderNodeInterface root = model.getRootFolder();
		// The root node is kept, so a second call returns the same instance.
		assertSame(root, model.getRootFolder());
		assertEquals(2, model.getChildCount(root));
		assertEquals("Root", root.getName());
		// A model given no configuration uses the shared default.
		assertSame(ModelConfiguration.getDefault(), model.getConfiguration());
	}

	@Test
	void pathUrlsRoundTrip() {
		// The last form has an empty path after the host and still prints back unchanged.
		for (String text : List.of("SBIP://METASERVER/Shared Data/Prompts/Region(Prompt)", "SBIP://server/a/b", "SBIP://server/")) {
			assertEquals(text, new PathUrl(text).toString());
		}
		PathUrl prompt = new PathUrl("SBIP://METASERVER/Shared Data/Prompts/Region(Prompt)");
		// The trailing "(Prompt)" is split off as the type, which leaves "Region" as both the last
		// path element and the name.
		assertEquals(List.of("Shared Data", "Prompts", "Region"), prompt.getPath());
		assertEquals("Region", prompt.getName());
		assertEquals("Prompt", prompt.getType());
		// Text without the scheme and host prefix is rejected.
		assertThrows(IllegalArgumentException.class, () -> new PathUrl("Shared Data/Prompts"));
	}
}
