package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.PasoFacultadDao;
import pe.edu.rentanor.pspsoft.model.PasoFacultad;

@Service
public class PasoFacultadService {
    @Autowired
    private PasoFacultadDao daoFacultad;
    public List<PasoFacultad> getAll(){return daoFacultad.getAll();}
    public PasoFacultad get(int id){return daoFacultad.get(id);}
    public PasoFacultad insert(PasoFacultad facultad){return daoFacultad.insert(facultad);}
    public PasoFacultad update(PasoFacultad facultad){return daoFacultad.update(facultad);}
    public List<PasoFacultad> listByNumeroPaso(int numero){return daoFacultad.listByNumeroPaso(numero);}
}
