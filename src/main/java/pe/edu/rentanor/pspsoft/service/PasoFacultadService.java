/*
 * Spring service that passes each call unchanged to the injected PasoFacultadDao and returns its
 * result, adding no checks, so null or unknown input reaches the DAO as given.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.PasoFacultadDao;
import pe.edu.rentanor.pspsoft.model.PasoFacultad;

@Service
public class PasoFacultadService {
    /**
     * Filled by Spring field injection, so this service only works when the container creates it.
     */
    @Autowired
    private PasoFacultadDao daoPasoFacultad;
    public List<PasoFacultad> getAll(){return daoPasoFacultad.getAll();}
    public PasoFacultad get(int id){return daoPasoFacultad.get(id);}
    public PasoFacultad insert(PasoFacultad paso){return daoPasoFacultad.insert(paso);}
    public PasoFacultad update(PasoFacultad paso){return daoPasoFacultad.update(paso);}
    public List<PasoFacultad> listByNumeroPaso(int numero){return daoPasoFacultad.listByNumeroPaso(numero);}
}
