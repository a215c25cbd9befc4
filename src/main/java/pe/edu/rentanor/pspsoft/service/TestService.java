/*
 * Wraps the two DAOs with Spring caching: each list read is served from a named cache, and each
 * insert empties that same cache so the next read reloads from the DAO.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.EmpresaDao;
import pe.edu.rentanor.pspsoft.dao.ProcesoPSPAlumnoDao;
import pe.edu.rentanor.pspsoft.model.Empresa;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

@Service
public class TestService {

    @Autowired
    private EmpresaDao empresaDao;
    
    @Autowired
    private ProcesoPSPAlumnoDao procesoPSPAlumnoDao;

    /**
     * Clearing before the call empties the cache even if the insert throws; afterwards the
     * returned entity is also stored under its id, in the same cache that holds the list from
     * getEmpresas.
     */
    @CacheEvict(
        value = "empresas",
        allEntries = true,
        beforeInvocation = true
    )
    @CachePut(
        value = "empresas",
        key = "#result.id",
        condition = "#result != null"
    )
    public Empresa insertEmpresa( Empresa empresa ) {
        return this.empresaDao.insert(empresa);
    }

    /**
     * With no parameters, the whole list sits under one default key and stays until an insert
     * evicts it.
     */
    @Cacheable(value = "empresas")
    public List<Empresa> getEmpresas() {
        return empresaDao.getAll();
    }
    
    /**
     * Eviction runs only after a normal return, so a failed insert leaves the cached list in
     * place.
     */
    @CacheEvict(
        value = "procesospspalumnos",
        allEntries = true
    )
    public ProcesoPSPAlumno insertPspAlumno(ProcesoPSPAlumno procesoPSPAlumno) {
        return this.procesoPSPAlumnoDao.insert(procesoPSPAlumno);
    }

    /**
     * The first call after insertPspAlumno evicts the cache reloads the list from the DAO.
     */
    @Cacheable(value = "procesospspalumnos")
    public List<ProcesoPSPAlumno> getPSPAlumno() {
        return procesoPSPAlumnoDao.getAll();
    }
}
