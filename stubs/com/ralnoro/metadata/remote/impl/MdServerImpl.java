// Stand-in for the metadata server: an in-memory server; no RMI export, persistence, security or
// transactions.
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.MdRepository;
import com.ralnoro.metadata.remote.MdServer;
import java.util.ArrayList;
import java.util.List;

public class MdServerImpl implements MdServer {

	private final String name;
	private final List<MdRepository> repositories = new ArrayList<>();

	public MdServerImpl(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public synchronized MdRepository createRepository(String repositoryName) {
		MdRepositoryImpl repository = new MdRepositoryImpl(String.format("A%07X", repositories.size() + 1), repositoryName);
		repositories.add(repository);
		return repository;
	}

	public synchronized List<MdRepository> getRepositories() {
		return new ArrayList<>(repositories);
	}
}
