/*
 * Spring service that exposes list, get, insert, update and delete for Empresa. Each method is a
 * single call to the injected EmpresaDao.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.EmpresaDao;
import pe.edu.rentanor.pspsoft.model.Empresa;

@Service
public class EmpresaService {

    @Autowired
    private EmpresaDao daoEmpresa;

    public List<Empresa> getAll(){
        return daoEmpresa.getAll();
    }

    public Empresa get(int id){
        return daoEmpresa.get(id);
    }

    public Empresa insert(Empresa empresa){
        return daoEmpresa.insert(empresa);
    }

    public Empresa update(Empresa empresa){
        return daoEmpresa.update(empresa);
    }

    /**
     * Returns the DAO's boolean outcome. Callers must check it, because no exception is raised
     * here when it is false.
     */
    public boolean delete(int id){
        return daoEmpresa.delete(id);
    }
}
