/*
 * Spring service that forwards list, get, insert, update and delete calls for Ciclo to CicloDao
 * and returns the DAO's results unchanged.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.CicloDao;
import pe.edu.rentanor.pspsoft.model.Ciclo;

@Service
public class CicloService {

    @Autowired
    private CicloDao daoCiclo;

    public List<Ciclo> getAll(){
        return daoCiclo.getAll();
    }

    public Ciclo get(int id){
        return daoCiclo.get(id);
    }

    public Ciclo insert(Ciclo ciclo){
        return daoCiclo.insert(ciclo);
    }

    public Ciclo update(Ciclo ciclo){ return daoCiclo.update(ciclo); }

    /**
     * The DAO's boolean is passed back without interpretation, so callers must check it
     * themselves.
     */
    public boolean delete(int id){
        return daoCiclo.delete(id);
    }
}
