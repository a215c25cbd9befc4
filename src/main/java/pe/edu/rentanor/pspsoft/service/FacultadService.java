/*
 * Spring service that forwards Facultad operations to FacultadDao: list, get, insert and update;
 * the faculties without a coordinator; a faculty's coordinator Persona list; and adding a
 * Requisito to a faculty. It has no delete method.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.FacultadDao;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.Requisito;

@Service
public class FacultadService {

    @Autowired
    private FacultadDao daoFacultad;

    public List<Facultad> getAll(){
        return daoFacultad.getAll();
    }

    public Facultad get(int id){
        return daoFacultad.get(id);
    }

    public Facultad insert(Facultad facultad){
        return daoFacultad.insert(facultad);
    }

    public Facultad update(Facultad facultad){
        return daoFacultad.update(facultad);
    }

    public List<Facultad> listBySinCoordinador(){
        return daoFacultad.listBySinCoordinador();
    }

    public List<Persona> listCoordinadores(Facultad facultad){return daoFacultad.listCoordinadores(facultad);}

    /**
     * Returns the Requisito that the DAO gives back. Linking it to the faculty and saving it are
     * left entirely to the DAO.
     */
    public Requisito agregarRequisito(Facultad facultad, Requisito requisito) {
        return daoFacultad.agregarRequisito(facultad, requisito);
    }

}
