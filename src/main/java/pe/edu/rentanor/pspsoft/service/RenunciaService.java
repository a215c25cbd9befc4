/*
 * Spring service for Renuncia records; every CRUD call goes directly to the injected RenunciaDao,
 * and the class adds no validation or state.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.RenunciaDao;
import pe.edu.rentanor.pspsoft.model.Renuncia;

@Service
public class RenunciaService {
    @Autowired
    private RenunciaDao daoRenuncia;
    public List<Renuncia> getAll(){return daoRenuncia.getAll();}
    /**
     * Looks a record up by integer id; what a missing id produces is up to the DAO.
     */
    public Renuncia get(int id){return daoRenuncia.get(id);}
    public Renuncia insert(Renuncia renuncia){return daoRenuncia.insert(renuncia);}
    public Renuncia update(Renuncia renuncia){return daoRenuncia.update(renuncia);}
    public boolean delete(int id){return daoRenuncia.delete(id);}
}
