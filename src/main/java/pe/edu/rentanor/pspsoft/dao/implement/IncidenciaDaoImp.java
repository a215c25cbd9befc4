package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.IncidenciaDao;
import pe.edu.rentanor.pspsoft.model.Incidencia;

/**
 * Exceptions are caught and printed. Failures show up only as a null or false result.
 */
@Transactional
@Repository
public class IncidenciaDaoImp implements IncidenciaDao{
    
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<Incidencia> getAll() {
        List<Incidencia> list=null;
        
        try {
            String hql="from Incidencia as i";            
            list=entityManager.createQuery(hql).getResultList();
        
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public Incidencia get(int id) {
        Incidencia incidencia=null;
        
        try {
            incidencia=entityManager.find(Incidencia.class, id);  
        
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }        
        
        return incidencia;   
    }

    @Override
    @Transactional
    public Incidencia insert(Incidencia incidencia) {
        Incidencia result=null;
        
        try
        {            
            // merge overwrites a row whose id matches the argument, and the returned managed copy
            // is what callers should keep.
            result=this.entityManager.merge(incidencia);
        } catch (Exception exception){
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public Incidencia update(Incidencia incidencia) {
        Incidencia result=null;
        
        try {
            //Metodo que obtiene objeto y lo actualiza con los atributos, 
            //previo a ello verifica que cada atributo no sea nulo
                     
            Incidencia nuevo=this.get(incidencia.getId());
            
            // Only non-null descripcion and procesoPSPAlumno are copied, so neither can be cleared
            // here. A missing id gives a null result.
            if (incidencia.getDescripcion() != null)
                nuevo.setDescripcion(incidencia.getDescripcion());

            if (incidencia.getProcesoPSPAlumno() != null)
                nuevo.setProcesoPSPAlumno(incidencia.getProcesoPSPAlumno());
            
            result=this.entityManager.merge(nuevo);
            
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        
        return result;  
    }

    @Override
    @Transactional
    public boolean delete(int id) {
        boolean result=false;
        
        try {            
            // remove needs a managed instance. An id with no row makes the call fail, and false is
            // returned.
            this.entityManager.remove(this.entityManager.merge(get(id)));
            result = true;
                        
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }
}
