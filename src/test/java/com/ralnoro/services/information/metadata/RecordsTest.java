/*
 * Checks small metadata value types and helpers by building them directly and asserting on their
 * toString text, their sort order, a shared id counter and the exceptions from column-list
 * validation. Each test stands alone, except that the TrackingId counter is shared by the whole
 * JVM, so its test checks only relative values.
 */
package com.ralnoro.services.information.metadata;

import static org.junit.jupiter.api.Assertions.*;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IndirectPermissionInfoInterface.IndirectPermissionSource;
import com.ralnoro.services.information.metadata.IndirectPermissionInfoInterface.IndirectPermissionType;
import com.ralnoro.services.information.metadata.PermissionInfoInterface.PermissionSource;
import com.ralnoro.services.information.metadata.PermissionInfoInterface.PermissionType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;

class RecordsTest {

	@Test
	void permissionRecordsPrintTheirValues() throws Exception {
		// With no condition set, the expected text ends in two spaces, where the later text ends
		// in one space and "owner". Setting the condition and type afterwards shows that toString
		// reads the current field values.
		PermissionInfo info = new PermissionInfo(PermissionType.GRANT, "ReadMetadata");
		info.setPermissionSource(PermissionSource.GRPMBRSHIP);
		assertEquals("GRANT ReadMetadata GRPMBRSHIP  ", info.toString());
		info.setPermissionCondition("owner");
		info.setPermissionType(PermissionType.DENY);
		assertEquals("DENY ReadMetadata GRPMBRSHIP owner", info.toString());

		IndirectPermissionInfo indirect = new IndirectPermissionInfo();
		indirect.setIndirectObject(new RepositoryMetadata("Foundation", "A1"));
		indirect.setIndirectPermissionType(IndirectPermissionType.GRANT);
		indirect.setIndirectPermissionSource(IndirectPermissionSource.INHERITED);
		indirect.setIndirectPermissionCondition("c");
		List<IndirectPermissionInfoInterface> chain = new ArrayList<>();
		indirect.setIndirectPermissionInfo(chain);
		// Only the suffix is asserted, so the part printed for the indirect object is left
		// unchecked. The empty chain prints as [].
		assertTrue(indirect.toString().endsWith(" GRANT INHERITED c []"));
	}

	@Test
	void nearerGroupsSortFirst() {
		List<IdentityMembership> memberships = new ArrayList<>(List.of(
				new IdentityMembership(null, 2), new IdentityMembership(null, 0), new IdentityMembership(null, 1)));
		// Natural order puts the lowest membership level first: levels 2, 0, 1 come out as 0, 1,
		// 2.
		Collections.sort(memberships);
		assertEquals(List.of(0, 1, 2), List.of(memberships.get(0).getMemberShipLevel(),
				memberships.get(1).getMemberShipLevel(), memberships.get(2).getMemberShipLevel()));
	}

	@Test
	void valueRecordsPrintTheirValues() {
		SoftwareComponentAttributes software = new SoftwareComponentAttributes("9.4", 9, 4, "vendor", "1.0", "spec",
				"vid", "cid", "product", "os1", "pid");
		// The expected text fixes every separator between the eleven constructor arguments, so any
		// change to the format breaks this assertion.
		assertEquals("9.4 9.4 vendor  1.0/spec-vid  cid product@os1  pid", software.toString());
	}

	@Test
	void trackingIdsCountUp() {
		int first = TrackingId.getTrackingId();
		// Other callers may already have drawn ids, so only a lower bound is checked for the first
		// value. The next call must return exactly one more, which holds only while no other
		// thread draws an id in between.
		assertTrue(first >= 1);
		assertEquals(first + 1, TrackingId.getTrackingId());
		// All of a million ids drawn from parallel threads must be distinct, which fails if the
		// counter's read and increment are not atomic.
		assertEquals(1000000, IntStream.range(0, 1000000).parallel().map(i -> TrackingId.getTrackingId()).distinct().count());
	}

	/**
	 * The proxy answers every method call with the given name, so it can stand in for a column
	 * only while the validators call methods that return a String.
	 */
	private static ColumnInterface column(String name) {
		return (ColumnInterface) Proxy.newProxyInstance(ColumnInterface.class.getClassLoader(),
				new Class[] {ColumnInterface.class}, (proxy, method, args) -> name);
	}

	@Test
	void columnListRules() throws Exception {
		// An empty list is rejected. A duplicate is found even when the two entries are not
		// adjacent, as with the first and third here.
		assertEquals("The list of columns is empty.",
				assertThrows(ServiceException.class, () -> SmartUtils.validateDuplicates(List.of())).getMessage());
		assertEquals("Two columns have the same name.", assertThrows(ServiceException.class,
				() -> SmartUtils.validateDuplicates(List.of(column("A"), column("B"), column("A")))).getMessage());
		SmartUtils.validateDuplicates(List.of(column("A"), column("B")));
		// Empty lists pass both validateRemoveObject forms. A list holding one column fails, and
		// so does the two-list form when the same single column is on both sides.
		SmartUtils.validateRemoveObject(List.of());
		SmartUtils.validateRemoveObject(List.of(), List.of());
		assertEquals("The last column cannot be removed.", assertThrows(ServiceException.class,
				() -> SmartUtils.validateRemoveObject(List.of(column("A")))).getMessage());
		assertEquals("Not every column can be removed.", assertThrows(ServiceException.class,
				() -> SmartUtils.validateRemoveObject(List.of(column("A")), List.of(column("A")))).getMessage());
	}
}
