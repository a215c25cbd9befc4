/*
 * Spring service for Requisito records that forwards each call to the injected RequisitoDao: the
 * five CRUD methods plus three list queries keyed by Especialidad or Facultad.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.RequisitoDao;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Requisito;

@Service
public class RequisitoService {
    @Autowired
    private RequisitoDao daoRequisito;
    public List<Requisito> getAll(){return daoRequisito.getAll();}
    public Requisito get(int id){return daoRequisito.get(id);}
    public Requisito insert(Requisito requisito){return daoRequisito.insert(requisito);}
    public Requisito update(Requisito requisito){return daoRequisito.update(requisito);}
    public boolean delete(int id){return daoRequisito.delete(id);}
    /**
     * listBySeccion and listByEspecialidad both take an Especialidad but call different DAO
     * queries, so swapping one for the other may change the rows returned.
     */
    public List<Requisito> listBySeccion(Especialidad especialidad){return daoRequisito.listBySeccion(especialidad);}
    public List<Requisito> listByFacultad(Facultad facultad){return  daoRequisito.listByFacultad(facultad);}
    public List<Requisito> listByEspecialidad(Especialidad especialidad){return daoRequisito.listByEspecialidad(especialidad);}
}
